package unnamed

import android.content.ClipDescription
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.BufferedInputStream
import java.io.Flushable
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

/** Stands for OkHttp 5's ExchangeFinder: finds a connection for a call. */
interface Source {
    fun read(): ReadResult?
    fun getSource(): HttpNavigator
}

/** Stands for ViewCompat's OnApplyWindowInsetsListener. */
interface InsetsListener {
    fun onApplyInsets(view: View, hs: InsetsState): InsetsState
}

/** Stands for material's ViewUtils.OnApplyWindowInsetsListener: insets applied with the view's first padding. */
interface PaddingInsetsListener {
    fun applyInsets(view: View, hs: InsetsState, vp: ViewPadding): InsetsState
}

/** Stands for Retrofit's Converter: decodes a value. */
interface Decoder {
    fun decode(source: Any?): Any?
}

/** Stands for Glide's ModelLoaderFactory: builds a loader. */
interface LoaderFactory {
    fun wrap(k: DialogBinding): Loader
}

/** Stands for Glide's DataRewinder: gives the data again from its start, and releases it. */
interface Reusable {
    fun reuse(): Any
    fun close()
}

/** Stands for a builder of an assembled instance. */
interface Builder {
    fun build(): Any
}

/** Stands for MenuBuilder.Callback: told of a selected item and a closed menu. */
interface MenuCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
    fun onMenuClosed(menu: MenuModel)
}

/** Stands for kotlinx's Flow as SafeFlow collects it. */
interface ValueFlow {
    suspend fun collect(collector: Collector)
}

/** Stands for profileinstaller's DiagnosticsCallback: told of diagnostics and install results. */
interface ProfileCallback {
    fun onCompressedProfile()
    fun onResult(i: Int, data: Any?)
}

/** Stands for kotlinx's FlowCollector. */
interface Collector {
    suspend fun emit(value: Any?)
}

/** Stands for kotlinx's SafeCollector: passes values on until finished. */
class CheckedCollector(private val downstream: Collector, val context: CoroutineContext) : Collector {
    private var finished = false

    override suspend fun emit(value: Any?) {
        check(!finished) { "Flow collector used after the flow completed" }
        downstream.emit(value)
    }

    fun finish() {
        finished = true
    }
}

/** Stands for the block of kotlinx's flow {}. */
interface FlowBlock {
    suspend fun invoke(collector: Collector)
}

/** Stands for OkHttp 5's RoutePlanner: plans connections for a call, tries deferred plans first. */
abstract class HttpNavigator {
    val call = CallState()
    val deferredPlans = ArrayDeque<RoutePlan>()

    abstract fun plan(): RoutePlan
    abstract fun hasNext(failedConnection: Any?): Boolean
}

/** Stands for OkHttp's RealCall as a planner sees it: whether it is canceled. */
class CallState {
    @Volatile
    var canceled = false
}

/** Stands for OkHttp 5's RoutePlanner.Plan: one way to connect. */
interface RoutePlan {
    fun isReady(): Boolean
    fun connectTcp(): PlanOutcome
    fun connectTls(): PlanOutcome
    fun handleSuccess(): ReadResult?
}

/** Stands for OkHttp 5's ConnectResult: a follow-up plan or a failure, or neither. */
class PlanOutcome(val nextPlan: RoutePlan?, val failure: Throwable?)

/** Stands for OkHttp's RealConnection: a connection found for a call. */
class ReadResult

/** Stands for Glide's LruCache of model URLs. */
class BoundedCache(val maxSize: Long) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}

/** Stands for Glide's ArrayPool: byte arrays kept for reuse. */
class BytePool {
    val arrays = ArrayList<ByteArray>()

    fun put(array: ByteArray) {
        arrays.add(array)
    }
}

/** Stands for Glide's RecyclableBufferedInputStream: a marked stream whose buffer goes back to the pool. */
class BufferedStream(stream: InputStream, private val pool: BytePool) : BufferedInputStream(stream) {
    fun release() {
        pool.put(buf)
    }
}

/** Stands for GlideExperiments.Builder: the experiments set. */
class MapBuilder {
    val map = HashMap<Any?, Any?>()
}

/** Stands for InputContentInfoCompat's API 25 implementation: content, its description and link. */
class SafeClip(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri)

/** Stands for a context kept by kind. */
class ContextHolder(val context: Context, val kind: Int)

/** Stands for Gson's TypeAdapter as Retrofit's converter reads through it. */
interface UiFactory {
    fun read(reader: JsonTokenReader): Any?
}

/** Stands for Gson's JsonReader: peek() gives 10 at the end of the document; mode 2 is lenient. */
class JsonTokenReader(reader: Reader) {
    val json = JsonReader(reader)
    var mode: Int = 0
        set(value) {
            field = value
            json.isLenient = value == 2
        }

    fun peek(): Int = json.peek().let { if (it == JsonToken.END_DOCUMENT) 10 else it.ordinal }
}

/** Stands for Gson's JsonIOException. */
typealias JsonDocumentException = com.google.gson.JsonIOException

/** Stands for OkHttp's ResponseBody: its bytes, content type, reader made once, and closing. */
class ResponseHolder(private val body: ResponseBody) {
    var reader: SourceReader? = null

    fun source(): BufferedSource = body.source()
    fun contentType(): MediaType? = body.contentType()
    fun close() = body.close()
}

/** Stands for ResponseBody.BomAwareReader: the bytes read as text in a charset. */
class SourceReader(source: BufferedSource, charset: Charset) : InputStreamReader(source.inputStream(), charset)

/** Stands for OkHttp's default charset. */
object Encodings {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}

/** Stands for Glide's ModelLoader. */
interface Loader

/** Stands for Glide's HttpUriLoader / StreamModelLoader: loads through a URL loader. */
class StreamModelLoader(val urlLoader: Adapter) : Loader

/** Stands for a dependency slot of an assembled instance. */
class Dependency

/** Stands for a module of an assembled instance. */
class Module

/** Stands for a hook of an assembled instance. */
class Hook

/** Two slots for a composite instance. */
class DependencySlots(val first: Any?, val second: Any?)

/** An instance built from a dependency and a binding. */
class CompositeInstance(val dependency: Dependency, val binding: DialogBinding)

/** Seven providers for an assembled instance. */
class ProviderSet(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val seventh: Any?)

/** An instance built from four modules, two hooks and a binding. */
class AssembledInstance(val m1: Module, val m2: Module, val m3: Module, val m4: Module, val h1: Hook, val h2: Hook, val binding: DialogBinding)

/** Stands for a queue of pending work, flushed on dispatch. */
class Controller(val queue: Flushable)

/** Stands for MenuBuilder. */
class MenuModel

/** Stands for material's NavigationBarView: h is the item-selected listener. */
class NavigationBarView(context: Context) : View(context) {
    var h: Any? = null
}

/** Stands for the listener NavigationUI binds to a bar: its owner is the navigator. */
class BoundListener(val owner: Any?)

/** Stands for NavController: its context and state; navigates to a node of the graph by id. */
class Navigator(val context: Context, val state: NavigatorState) {
    fun navigate(id: Int, args: Bundle?, options: NavigationOptions) {
        val current = state.currentDestination() ?: state.graph()
        val graph = current as? NavNodeGroup ?: current.parent!!
        state.current = graph.findNode(id) ?: throw IllegalArgumentException("Navigation destination $id is unknown")
    }
}

/** Stands for NavController's state: the graph and the current destination. */
class NavigatorState(val root: NavNodeGroup) {
    var current: NavNode? = null

    fun currentDestination(): NavNode? = current
    fun graph(): NavNodeGroup = root
}

/** The node with the id in this graph, its nested graphs or its parents. */
fun NavNodeGroup.findNode(id: Int): NavNode? = if (id == this.id) this else helper.findDestination(id, null, null, true)

/** Stands for androidx.navigation.ActivityNavigator.Destination. */
class ActivityDestination(id: Int) : NavNode(id)

/** Stands for navigation-ui's default animator resources. */
object AnimatorRes {
    const val nav_default_enter_anim = 0
    const val nav_default_exit_anim = 0
    const val nav_default_pop_enter_anim = 0
    const val nav_default_pop_exit_anim = 0
}

/** Stands for navigation-ui's default anim resources. */
object AnimRes {
    const val nav_default_enter_anim = 0
    const val nav_default_exit_anim = 0
    const val nav_default_pop_enter_anim = 0
    const val nav_default_pop_exit_anim = 0
}

/** Stands for NavGraph.findStartDestination: the start node, through nested graphs. */
object GraphUtils {
    fun findStartDestination(graph: NavNodeGroup): NavNode {
        var node: NavNode = graph
        while (node is NavNodeGroup) {
            node = lookupNode(node.helper.args as IntMap, node.helper.destinationId) as NavNode? ?: return node
        }
        return node
    }
}

/** Stands for androidx.navigation.NavOptions. */
class NavigationOptions(
    val singleTop: Boolean, val restoreState: Boolean, val popUpToId: Int, val popUpToSaveState: Boolean, val popUpToInclusive: Boolean,
    val enterAnim: Int, val exitAnim: Int, val popEnterAnim: Int, val popExitAnim: Int,
)

/** Stands for NavigationUI's matchDestination: whether the id names the node or a graph holding it. */
object DestinationMatcher {
    fun matches(id: Int, destination: NavNode): Boolean {
        var node: NavNode? = destination
        while (node != null) {
            if (node.id == id) return true
            node = node.parent
        }
        return false
    }
}

/** Stands for material's NavigationRailView: whether to pad top (m), bottom (n) and start (o) for insets. */
class NavigationRailView(context: Context) : View(context) {
    var m: Boolean? = null
    var n: Boolean? = null
    var o: Boolean? = null
}

/** Stands for material's ViewUtils.RelativePadding. */
class ViewPadding(var start: Int, var top: Int, var end: Int, var bottom: Int)

/** Stands for material's layout-direction check. */
object MathUtils {
    fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * Stands for material's FloatingToolbarLayout: which margins follow insets (d, f, e, g), the
 * system bar insets bottom (i), top (j), right (l) and left (k), and a() that applies them as margins.
 */
class FloatingToolbarLayout(context: Context) : FrameLayout(context) {
    var d = false
    var e = false
    var f = false
    var g = false
    var i = 0
    var j = 0
    var k = 0
    var l = 0

    fun a() {
        setPadding(if (g) k else 0, if (e) j else 0, if (f) l else 0, if (d) i else 0)
    }
}

/** Stands for material's ScrimInsetsFrameLayout: the insets (e), the scrim drawn over them (d), and e(insets) told of new ones. */
class ScrimInsetsFrameLayout(context: Context) : FrameLayout(context) {
    var e: Rect? = null
    var d: Drawable? = null

    fun e(insets: InsetsState) {
    }
}

/** Stands for WindowInsetsCompat's Impl: insets by type mask, the system window insets, and consuming them. */
class InsetsImpl(private val insets: WindowInsetsCompat) {
    fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)

    @Suppress("DEPRECATION")
    fun systemWindowInsets(): Insets = insets.systemWindowInsets

    @Suppress("DEPRECATION")
    fun consumed(): InsetsState = InsetsState(insets.consumeSystemWindowInsets())
}

/** Stands for androidx.core.graphics.Insets.NONE. */
object EdgeInsets {
    @JvmField
    val ZERO: Insets = Insets.NONE
}

/** The insets' implementation. */
val InsetsState.impl: InsetsImpl get() = InsetsImpl(insets)

@Suppress("DEPRECATION")
fun InsetsState.insetLeft(): Int = insets.systemWindowInsetLeft

@Suppress("DEPRECATION")
fun InsetsState.insetTop(): Int = insets.systemWindowInsetTop

@Suppress("DEPRECATION")
fun InsetsState.insetRight(): Int = insets.systemWindowInsetRight

@Suppress("DEPRECATION")
fun InsetsState.insetBottom(): Int = insets.systemWindowInsetBottom
