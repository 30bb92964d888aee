/*
 * Collects the interfaces and small classes that other code uses for connection planning, image
 * caching and buffers, flows, JSON reading, navigation and window insets. Most of them only hold
 * values or declare calls. The few with behaviour are these: CheckedCollector refuses emits after
 * finish(), BoundedCache evicts by access order, JsonTokenReader maps Gson tokens to numbers,
 * Navigator resolves destinations through the graph, and FloatingToolbarLayout turns stored insets
 * into padding.
 */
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

/** Finds a connection for a call, like OkHttp 5's ExchangeFinder. */
interface Source {
    fun read(): ReadResult?
    fun getSource(): HttpNavigator
}

/** Applies window insets to a view and returns the resulting insets, like ViewCompat's OnApplyWindowInsetsListener. */
interface InsetsListener {
    fun onApplyInsets(view: View, hs: InsetsState): InsetsState
}

/** Applies window insets to a view given its first padding, like material's ViewUtils.OnApplyWindowInsetsListener. */
interface PaddingInsetsListener {
    /**
     * vp holds the padding the view had before any insets. Each call can therefore add insets to
     * that fixed base instead of to padding already grown by earlier calls.
     */
    fun applyInsets(view: View, hs: InsetsState, vp: ViewPadding): InsetsState
}

/** Decodes a value, like Retrofit's Converter. */
interface Decoder {
    fun decode(source: Any?): Any?
}

/** Like Glide's ModelLoaderFactory: builds a loader. */
interface LoaderFactory {
    fun wrap(k: DialogBinding): Loader
}

/** Like Glide's DataRewinder: gives the data again from its start, and releases it. */
interface Reusable {
    fun reuse(): Any
    fun close()
}

/** Builds an assembled instance. */
interface Builder {
    fun build(): Any
}

/** Told of a selected menu item and a closed menu, like MenuBuilder.Callback. */
interface MenuCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
    fun onMenuClosed(menu: MenuModel)
}

/** A flow that hands its values to a collector, like kotlinx's Flow. */
interface ValueFlow {
    suspend fun collect(collector: Collector)
}

/** Told of profile install diagnostics and results, like profileinstaller's DiagnosticsCallback. */
interface ProfileCallback {
    fun onCompressedProfile()
    fun onResult(i: Int, data: Any?)
}

/** Takes the values a flow emits, like kotlinx's FlowCollector. */
interface Collector {
    suspend fun emit(value: Any?)
}

/** A collector that passes values on until finished, like kotlinx's SafeCollector. */
class CheckedCollector(private val downstream: Collector, val context: CoroutineContext) : Collector {
    /**
     * finished starts false and is set only by finish(); nothing resets it, so a collector serves
     * a single collection.
     */
    private var finished = false

    override suspend fun emit(value: Any?) {
        // An emit after finish() throws IllegalStateException with this message and never reaches
        // downstream.
        check(!finished) { "Flow collector used after the flow completed" }
        downstream.emit(value)
    }

    /**
     * To be called when the flow completes; from then on every emit throws.
     */
    fun finish() {
        finished = true
    }
}

/** The body of a flow, which emits to the collector it is given, like the block of kotlinx's flow {}. */
interface FlowBlock {
    suspend fun invoke(collector: Collector)
}

/** Plans connections for a call, trying deferred plans first, like OkHttp 5's RoutePlanner. */
abstract class HttpNavigator {
    val call = CallState()
    /**
     * Starts empty, and plans added here are meant to be tried before a fresh plan() is asked for.
     */
    val deferredPlans = ArrayDeque<RoutePlan>()

    abstract fun plan(): RoutePlan
    abstract fun hasNext(failedConnection: Any?): Boolean
}

/** A call as a route planner sees it: whether it is canceled. */
class CallState {
    @Volatile
    var canceled = false
}

/** One way to connect, like OkHttp 5's RoutePlanner.Plan. */
interface RoutePlan {
    fun isReady(): Boolean
    fun connectTcp(): PlanOutcome
    fun connectTls(): PlanOutcome
    fun handleSuccess(): ReadResult?
}

/** The outcome of a connect step, like OkHttp 5's ConnectResult: a follow-up plan or a failure, or neither. */
class PlanOutcome(val nextPlan: RoutePlan?, val failure: Throwable?)

/** A connection found for a call, like OkHttp's RealConnection. */
class ReadResult

/** An LRU cache of model URLs, holding at most maxSize entries, like Glide's LruCache. */
class BoundedCache(val maxSize: Long) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    /**
     * The third constructor argument turns on access order, so every get moves an entry to the end
     * and the eldest entry is the least recently used. After each put, the eldest entry is dropped
     * once size exceeds maxSize. Example: with maxSize 2, put a, put b, get a, then put c removes
     * b.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}

/** Byte arrays kept for reuse, like Glide's ArrayPool. */
class BytePool {
    val arrays = ArrayList<ByteArray>()

    fun put(array: ByteArray) {
        arrays.add(array)
    }
}

/** A buffered stream whose buffer goes back to the pool on release, like Glide's RecyclableBufferedInputStream. */
class BufferedStream(stream: InputStream, private val pool: BytePool) : BufferedInputStream(stream) {
    fun release() {
        // buf is BufferedInputStream's buffer, and once it is handed to the pool the stream must
        // not be read again.
        pool.put(buf)
    }
}

/** A map of the experiments set, like GlideExperiments.Builder. */
class MapBuilder {
    val map = HashMap<Any?, Any?>()
}

/** Input content: its Uri, description and link, like InputContentInfoCompat's API 25 implementation. */
class SafeClip(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri)

/** A context, kept with a number for its kind. */
class ContextHolder(val context: Context, val kind: Int)

/** Reads a value from JSON, like Gson's TypeAdapter as Retrofit's converter uses it. */
interface UiFactory {
    fun read(reader: JsonTokenReader): Any?
}

/** A JSON reader over Gson's JsonReader: peek() gives 10 at the end of the document; mode 2 is lenient. */
class JsonTokenReader(reader: Reader) {
    val json = JsonReader(reader)
    /**
     * Starts at 0 through the initializer, which bypasses the setter, so the reader keeps Gson's
     * default strict parsing.
     */
    var mode: Int = 0
        set(value) {
            field = value
            // Any value other than 2 turns leniency off again, so setting 2 and then 1 leaves the
            // reader strict.
            json.isLenient = value == 2
        }

    /**
     * Each other token maps to its enum ordinal, so BEGIN_ARRAY reads as 0, while END_DOCUMENT
     * reads as 10 instead of its ordinal 9. Like JsonReader.peek, this can throw IOException on
     * malformed input.
     */
    fun peek(): Int = json.peek().let { if (it == JsonToken.END_DOCUMENT) 10 else it.ordinal }
}

/** Gson's JsonIOException, thrown when a JSON document cannot be read or written. */
typealias JsonDocumentException = com.google.gson.JsonIOException

/** Holds an OkHttp ResponseBody: its bytes, content type, reader made once, and closing. */
class ResponseHolder(private val body: ResponseBody) {
    /**
     * Null until a reader is first made. A body's source is consumed as it is read, so every text
     * read must share this one reader.
     */
    var reader: SourceReader? = null

    fun source(): BufferedSource = body.source()
    fun contentType(): MediaType? = body.contentType()
    /**
     * Closing releases the response, and after that the source and reader must not be used.
     */
    fun close() = body.close()
}

/** Reads a response's bytes as text in a charset, like ResponseBody.BomAwareReader. */
class SourceReader(source: BufferedSource, charset: Charset) : InputStreamReader(source.inputStream(), charset)

/** The default charset of response text, UTF-8 as in OkHttp. */
object Encodings {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}

/** A loader of models, like Glide's ModelLoader. */
interface Loader

/** Loads through a URL loader, like Glide's HttpUriLoader / StreamModelLoader. */
class StreamModelLoader(val urlLoader: Adapter) : Loader

/** A dependency slot of an assembled instance. */
class Dependency

/** A module of an assembled instance. */
class Module

/** A hook of an assembled instance. */
class Hook

/** Two slots for a composite instance. */
class DependencySlots(val first: Any?, val second: Any?)

/** An instance built from a dependency and a binding. */
class CompositeInstance(val dependency: Dependency, val binding: DialogBinding)

/** Seven providers for an assembled instance. */
class ProviderSet(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val seventh: Any?)

/** An instance built from four modules, two hooks and a binding. */
class AssembledInstance(val m1: Module, val m2: Module, val m3: Module, val m4: Module, val h1: Hook, val h2: Hook, val binding: DialogBinding)

/** Holds a queue of pending work, flushed on dispatch. */
class Controller(val queue: Flushable)

/** A menu, like MenuBuilder. */
class MenuModel

/** A navigation bar, like material's NavigationBarView: h is the item-selected listener. */
class NavigationBarView(context: Context) : View(context) {
    /**
     * Null until a listener is bound.
     */
    var h: Any? = null
}

/** The listener bound to a navigation bar: its owner is the navigator. */
class BoundListener(val owner: Any?)

/** Like NavController: its context and state; navigates to a node of the graph by id. */
class Navigator(val context: Context, val state: NavigatorState) {
    /**
     * Resolves id relative to the current position, and only state.current changes.
     */
    fun navigate(id: Int, args: Bundle?, options: NavigationOptions) {
        // Before the first navigation current is null, so the search starts at the root graph.
        val current = state.currentDestination() ?: state.graph()
        // A destination that is not a graph must have a parent, or !! throws NullPointerException.
        // The root itself is a graph, so it always passes the cast.
        val graph = current as? NavNodeGroup ?: current.parent!!
        // findNode runs before the assignment, so an id that cannot be found throws and leaves
        // current as it was.
        state.current = graph.findNode(id) ?: throw IllegalArgumentException("Navigation destination $id is unknown")
    }
}

/** A Navigator's state: the graph and the current destination. */
class NavigatorState(val root: NavNodeGroup) {
    /**
     * Null until the first navigate call.
     */
    var current: NavNode? = null

    fun currentDestination(): NavNode? = current
    fun graph(): NavNodeGroup = root
}

/** The node with the id in this graph, its nested graphs or its parents. */
fun NavNodeGroup.findNode(id: Int): NavNode? = if (id == this.id) this else helper.findDestination(id, null, null, true)

/** A destination that is an activity, like androidx.navigation.ActivityNavigator.Destination. */
class ActivityDestination(id: Int) : NavNode(id)

/** The default navigation animator resource ids, as navigation-ui names them. */
object AnimatorRes {
    const val nav_default_enter_anim = 0
    const val nav_default_exit_anim = 0
    const val nav_default_pop_enter_anim = 0
    const val nav_default_pop_exit_anim = 0
}

/** The default navigation anim resource ids, as navigation-ui names them. */
object AnimRes {
    const val nav_default_enter_anim = 0
    const val nav_default_exit_anim = 0
    const val nav_default_pop_enter_anim = 0
    const val nav_default_pop_exit_anim = 0
}

/** Finds a graph's start node, through nested graphs, like NavGraph.findStartDestination. */
object GraphUtils {
    /**
     * Follows start destinations downward. While the node is a graph, lookupNode finds the node
     * for helper.destinationId in helper.args. Example: a root whose start is a nested graph,
     * whose own start is a plain screen, returns that screen.
     */
    fun findStartDestination(graph: NavNodeGroup): NavNode {
        var node: NavNode = graph
        while (node is NavNodeGroup) {
            // The elvis return ends the walk early, so a start id with no node yields the graph
            // itself rather than null.
            node = lookupNode(node.helper.args as IntMap, node.helper.destinationId) as NavNode? ?: return node
        }
        return node
    }
}

/** Options of a navigation, like androidx.navigation.NavOptions: launch, pop-up target and animations. */
class NavigationOptions(
    val singleTop: Boolean, val restoreState: Boolean, val popUpToId: Int, val popUpToSaveState: Boolean, val popUpToInclusive: Boolean,
    val enterAnim: Int, val exitAnim: Int, val popEnterAnim: Int, val popExitAnim: Int,
)

/** Whether an id names a node or a graph holding it, like NavigationUI's matchDestination. */
object DestinationMatcher {
    /**
     * Walks from destination up through its parents until a node's parent is null, and answers
     * true on the first id match. Example: for a screen inside nested graph G, the id of G
     * matches, but the id of a sibling screen does not.
     */
    fun matches(id: Int, destination: NavNode): Boolean {
        var node: NavNode? = destination
        while (node != null) {
            if (node.id == id) return true
            node = node.parent
        }
        return false
    }
}

/** A navigation rail, like material's NavigationRailView: whether to pad top (m), bottom (n) and start (o) for insets. */
class NavigationRailView(context: Context) : View(context) {
    /**
     * Each starts as null, which is distinct from an explicit false.
     */
    var m: Boolean? = null
    var n: Boolean? = null
    var o: Boolean? = null
}

/** A view's relative padding, like material's ViewUtils.RelativePadding. */
class ViewPadding(var start: Int, var top: Int, var end: Int, var bottom: Int)

/** Checks whether a view is laid out right to left, as material does. */
object MathUtils {
    /**
     * getLayoutDirection returns the resolved direction, so a view set to inherit reports its
     * parent's direction.
     */
    fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * A floating toolbar, like material's FloatingToolbarLayout: which sides follow insets (d, f, e, g),
 * the system bar insets bottom (i), top (j), right (l) and left (k), and a() that applies them as padding.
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

    /**
     * Padding is rebuilt from zero on each call, so a side whose flag is false gets 0 rather than
     * keeping its earlier value. The left side uses g and k, the top e and j, the right f and l,
     * and the bottom d and i. Example: with d true, i 48 and the other flags false, the padding is
     * 0, 0, 0, 48.
     */
    fun a() {
        setPadding(if (g) k else 0, if (e) j else 0, if (f) l else 0, if (d) i else 0)
    }
}

/** A frame with a scrim over its insets, like material's ScrimInsetsFrameLayout: the insets (e), the scrim (d), and e(insets) told of new ones. */
class ScrimInsetsFrameLayout(context: Context) : FrameLayout(context) {
    var e: Rect? = null
    var d: Drawable? = null

    fun e(insets: InsetsState) {
    }
}

/** Reads window insets, like WindowInsetsCompat's Impl: insets by type mask, the system window insets, and consuming them. */
class InsetsImpl(private val insets: WindowInsetsCompat) {
    /**
     * Returns the combined insets of every type whose bit is set in the mask.
     */
    fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)

    @Suppress("DEPRECATION")
    fun systemWindowInsets(): Insets = insets.systemWindowInsets

    /**
     * Window insets are immutable, so this wraps a new consumed copy and leaves the original as it
     * was.
     */
    @Suppress("DEPRECATION")
    fun consumed(): InsetsState = InsetsState(insets.consumeSystemWindowInsets())
}

/** Empty insets: androidx.core.graphics.Insets.NONE. */
object EdgeInsets {
    @JvmField
    val ZERO: Insets = Insets.NONE
}

/** The insets' implementation. */
val InsetsState.impl: InsetsImpl get() = InsetsImpl(insets)

/**
 * These four helpers return the system window inset in pixels on one side each, read through the
 * deprecated accessors.
 */
@Suppress("DEPRECATION")
fun InsetsState.insetLeft(): Int = insets.systemWindowInsetLeft

@Suppress("DEPRECATION")
fun InsetsState.insetTop(): Int = insets.systemWindowInsetTop

@Suppress("DEPRECATION")
fun InsetsState.insetRight(): Int = insets.systemWindowInsetRight

@Suppress("DEPRECATION")
fun InsetsState.insetBottom(): Int = insets.systemWindowInsetBottom
