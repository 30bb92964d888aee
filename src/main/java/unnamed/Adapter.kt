/*
 * Gathers many unrelated callbacks into one class whose constructors set an integer kind and store
 * a delegate in target. Each method casts target to the one type it needs, so an instance can only
 * serve the methods that match what its constructor stored. Some methods also branch on kind. The
 * buffered-stream instance (kind 12) needs its calls in order: the constructor marks the stream,
 * reuse() resets it to that mark, and close() releases it.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Optional
import kotlin.coroutines.coroutineContext

class Adapter :
    Source,
    InsetsListener,
    Decoder,
    LoaderFactory,
    Reusable,
    Builder,
    MenuCallback,
    PaddingInsetsListener,
    ValueFlow,
    ProfileCallback {
    // Selects which of the behaviours below this instance provides.
    val kind: Int
    /**
     * The delegate that every method casts to its own type; calling a method whose cast does not
     * match what is stored here throws ClassCastException.
     */
    var target: Any? = null

    /**
     * Only kinds 10, 18 and 26 get a target here; any other value leaves target null.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            // Kind 10 nests a second Adapter of kind 18, which in turn holds a BoundedCache(500L).
            10 -> target = Adapter(18)
            18 -> target = BoundedCache(500L)
            26 -> target = LinkedHashSet<Any?>()
        }
    }

    /**
     * Stores the given value unchanged as the delegate, so the caller picks both the kind and the
     * matching target type.
     */
    constructor(i: Int, value: Any?) {
        kind = i
        target = value
    }

    constructor(stream: InputStream, arrayPool: BytePool) {
        kind = 12
        val buffered = BufferedStream(stream, arrayPool)
        target = buffered
        // The mark is set before any read, so reuse() later resets the stream to its start.
        buffered.mark(5242880)
    }

    constructor(keepActiveTimeUtil: MapBuilder) {
        kind = 7
        // The builder's map is copied before wrapping, so later changes to the builder do not show
        // here and the stored map is read-only.
        target = Collections.unmodifiableMap(HashMap(keepActiveTimeUtil.map))
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 11
        // API level 25 (N_MR1) and above gets SafeClip; older devices get a DialogBinding built
        // from the same three values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            target = SafeClip(contentUri, description, linkUri)
        } else {
            target = DialogBinding(contentUri, description, linkUri, 27)
        }
    }

    constructor(context: Context) {
        kind = 13
        target = ContextHolder(context, 6)
    }

    constructor(serializer: Gson, contentResponseDeserializer: UiFactory) {
        // Only the deserializer is kept as target; decode() reads through it when kind is 8.
        kind = 8
        target = contentResponseDeserializer
    }

    /**
     * Keeps asking the HttpNavigator for a plan until the call is canceled. A ready plan returns
     * handleSuccess() at once, while an unready one connects first and may yield a follow-up plan
     * that is queued before the loop runs again. IOExceptions are gathered: the first becomes the
     * thrown one and later ones are suppressed onto it. The loop gives up only when hasNext(null)
     * reports no further route.
     */
    override fun read(): ReadResult? {
        var exception: IOException? = null
        while (!(target as HttpNavigator).call.canceled) {
            try {
                val plan = (target as HttpNavigator).plan()
                if (!plan.isReady()) {
                    var outcome = plan.connectTcp()
                    // TLS is attempted only when the TCP step produced neither a follow-up plan
                    // nor a failure.
                    if (outcome.nextPlan == null && outcome.failure == null) {
                        outcome = plan.connectTls()
                    }
                    val next = outcome.nextPlan
                    val failure = outcome.failure
                    if (failure != null) {
                        // Throwing here sends the connect failure into the same catch block as any
                        // other IOException, so it counts toward the gathered exception.
                        throw failure
                    }
                    if (next != null) {
                        (target as HttpNavigator).deferredPlans.addFirst(next)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (exception == null) {
                    exception = e
                } else {
                    exception.addSuppressed(e)
                }
                // While another route remains, the error is held back and the loop tries again.
                if (!(target as HttpNavigator).hasNext(null)) throw exception
            }
        }
        // Reached only once the call is canceled; the null return follows only if raise() returns.
        CoroutineErrors.raise("Canceled")
        return null
    }

    /**
     * Releases the stream that the kind 12 constructor wrapped.
     */
    override fun close() {
        (target as BufferedStream).release()
    }

    override suspend fun collect(collector: Collector) {
        // Wraps the caller's collector with the current coroutine context before the flow block
        // runs.
        val forwarder = CheckedCollector(collector, coroutineContext)
        try {
            (target as FlowBlock).invoke(forwarder)
        } finally {
            // Runs whether the block completes or throws, so the forwarder is always finished.
            forwarder.finish()
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as NavigationBarView).h
        // As MenuBuilder.Callback: true keeps the bar's checked item, false lets the bar check this one.
        // With no listener the bar checks it.
        return if (listener == null)
            false
        else {
            val navigator = (listener as BoundListener).owner as Navigator
            val navState = navigator.state
            // Both !! throw if there is no current destination or if it has no parent graph.
            val destination = navState.currentDestination()!!
            val graph = destination.parent!!
            val navEnter: Int
            val navExit: Int
            val navPopEnter: Int
            val navPopExit: Int
            // The animation set is chosen by the target node's type: activity destinations get
            // animator resources, and all others get anim resources.
            if (graph.findNode(item.itemId) is ActivityDestination) {
                navEnter = AnimatorRes.nav_default_enter_anim
                navExit = AnimatorRes.nav_default_exit_anim
                navPopEnter = AnimatorRes.nav_default_pop_enter_anim
                navPopExit = AnimatorRes.nav_default_pop_exit_anim
            } else {
                navEnter = AnimRes.nav_default_enter_anim
                navExit = AnimRes.nav_default_exit_anim
                navPopEnter = AnimRes.nav_default_pop_enter_anim
                navPopExit = AnimRes.nav_default_pop_exit_anim
            }
            val popUpToId: Int
            val shouldPopUpToInclusive: Boolean
            // When neither bit of 0x30000 is set in the item's order, navigation pops up to the
            // graph's start destination with the inclusive flag set. For example, order 0 masks to
            // 0 and takes this branch. Otherwise popUpToId is -1 and nothing is popped.
            if ((item.order and 0x30000) == 0) {
                popUpToId = GraphUtils.findStartDestination(navState.graph()).identity.id
                shouldPopUpToInclusive = true
            } else {
                popUpToId = -1
                shouldPopUpToInclusive = false
            }
            val options = NavigationOptions(
                true, true, popUpToId, false, shouldPopUpToInclusive,
                navEnter, navExit, navPopEnter, navPopExit
            )
            try {
                navigator.navigate(item.itemId, null, options)
                // The bar checks the item only when navigation reached its destination.
                val d = navState.currentDestination()
                d == null || !DestinationMatcher.matches(item.itemId, d)
            } catch (e: IllegalArgumentException) {
                val context = navigator.context
                val itemId = item.itemId
                // Small ids are not resource ids, so they are shown as numbers.
                val itemName = if (itemId <= 16777215) {
                    itemId.toString()
                } else {
                    try {
                        // getResourceName throws NotFoundException for an unknown id, and the
                        // number is used instead.
                        context.resources.getResourceName(itemId)
                    } catch (e2: Resources.NotFoundException) {
                        itemId.toString()
                    }
                }
                Log.i(
                    "NavigationUI",
                    "Ignoring onNavDestinationSelected for MenuItem $itemName" +
                            " as it cannot be found from the current destination " +
                            "${navState.currentDestination()}",
                    e
                )
                // Navigation failed, so the bar keeps its checked item.
                true
            }
        }
    }

    override fun onMenuClosed(menu: MenuModel) {
    }

    /**
     * Exposes the stored HttpNavigator, the same object read() drives.
     */
    override fun getSource(): HttpNavigator {
        return target as HttpNavigator
    }

    /**
     * Kind 8 parses the response body as JSON through the stored UiFactory. Every other kind
     * passes the response to the stored Decoder and wraps the result, so a null result becomes an
     * empty Optional.
     */
    override fun decode(source: Any?): Any? {
        when (kind) {
            8 -> {
                val httpResponse = source as ResponseHolder
                var reader = httpResponse.reader
                // A reader already cached on the response is reused. Otherwise one is built with
                // the content type's charset, falling back to Encodings.DEFAULT when there is no
                // type or no charset.
                if (reader == null) {
                    val bytes = httpResponse.source()
                    val type = httpResponse.contentType()
                    var charset: Charset? = null
                    if (type != null) {
                        charset = type.charset()
                    }
                    reader = SourceReader(bytes, charset ?: Encodings.DEFAULT)
                    // The new reader is cached on the response, so later decodes of the same
                    // response share it.
                    httpResponse.reader = reader
                }
                val jsonReader = JsonTokenReader(reader)
                jsonReader.mode = 2
                val result = try {
                    val value = (target as UiFactory).read(jsonReader)
                    // The value must be followed by token 10, or the document is rejected with the
                    // exception below.
                    if (jsonReader.peek() != 10) {
                        throw JsonDocumentException("JSON document was not fully consumed.")
                    }
                    value
                } finally {
                    // The response is closed on both success and failure.
                    httpResponse.close()
                }
                return result
            }
            else -> {
                val r = source as ResponseHolder
                return Optional.ofNullable((target as Decoder).decode(r))
            }
        }
    }

    override fun wrap(k: DialogBinding): Loader {
        // The binding argument is ignored; the loader wraps the stored Adapter.
        return StreamModelLoader(target as Adapter)
    }

    override fun build(): Any {
        when (kind) {
            // Kind 0 builds from two dependency slots; every other kind builds from seven provider
            // slots, casting each slot to the type its constructor parameter needs.
            0 -> {
                val slots = target as DependencySlots
                return CompositeInstance(slots.first as Dependency, slots.second as DialogBinding)
            }
            else -> {
                val providers = target as ProviderSet
                return AssembledInstance(
                    providers.first as Module, providers.second as Module, providers.third as Module, providers.fourth as Module,
                    providers.fifth as Hook, providers.sixth as Hook, providers.seventh as DialogBinding
                )
            }
        }
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun dispatch() {
        (target as Controller).queue.flush()
    }

    /**
     * Rewinds to the mark set in the constructor and hands back the same stream object, not a new
     * one.
     */
    override fun reuse(): Any {
        val stream = target as BufferedStream
        stream.reset()
        return stream
    }

    override fun onResult(i: Int, data: Any?) {
        // Codes without a name here, such as 9 or anything above 11, log an empty message.
        val messageCode = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"

            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data passed as the throwable; all other
        // codes go to debug.
        if (i == 6 || i == 7 || i == 8){
            Log.e("ProfileInstaller", messageCode, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", messageCode)
        }
        (target as ProfileInstallReceiver).resultCode = i
    }

    /**
     * Adds system insets to the view's top and bottom padding and adds the larger of the system
     * and cutout insets on the start side. The end padding is never changed. For example, in RTL
     * with a system right inset of 0 and a cutout right inset of 48, start grows by 48.
     */
    override fun applyInsets(view: View, hs: InsetsState, vp: ViewPadding): InsetsState {
        val viewDefaultPadding = hs.impl.getInsets(519)
        val cutoutInsets = hs.impl.getInsets(128)
        val rail = (target as NavigationRailView)

        // Each side is decided by its own nullable field when that field is set, and by
        // fitsSystemWindows otherwise.
        val padTop = (rail.m ?: rail.fitsSystemWindows)
        if (padTop) {
            vp.top += viewDefaultPadding.top
        }
        val padBottom = (rail.n ?: rail.fitsSystemWindows)
        if (padBottom) {
            vp.bottom += viewDefaultPadding.bottom
        }

        val padStart = (rail.o ?: rail.fitsSystemWindows)
        if (padStart) {
            // In right-to-left layouts the start side is the right edge, so the right insets are
            // compared.
            if (MathUtils.isRtl(view)) vp.start += maxOf(viewDefaultPadding.right, cutoutInsets.right) else vp.start += maxOf(viewDefaultPadding.left, cutoutInsets.left)
        }
        // The padding summed into vp is written back in one call, relative to layout direction.
        view.setPaddingRelative(vp.start, vp.top, vp.end, vp.bottom)
        return hs
    }

    /**
     * Kind 5 copies the four sides into the toolbar layout only when at least one of its four
     * flags is set, then returns the insets unconsumed. Every other kind records the insets on a
     * ScrimInsetsFrameLayout and returns them consumed.
     */
    override fun onApplyInsets(view: View, hs: InsetsState): InsetsState {
        when (kind) {
            5 -> {
                val ftl = (target as FloatingToolbarLayout)
                if (ftl.d || ftl.f || ftl.e || ftl.g) {
                    val systemBarInsets = hs.impl.getInsets(655)
                    ftl.i = systemBarInsets.bottom
                    ftl.j = systemBarInsets.top
                    ftl.l = systemBarInsets.right
                    ftl.k = systemBarInsets.left
                    ftl.a()
                }
                return hs
            }
            else -> {
                val insets = hs
                val scrimInsetsFrameLayout = target as ScrimInsetsFrameLayout
                if (scrimInsetsFrameLayout.e == null) {
                    // The Rect is created once and then reused for every later insets pass.
                    scrimInsetsFrameLayout.e = Rect()
                }
                scrimInsetsFrameLayout.e!!.set(insets.insetLeft(), insets.insetTop(), insets.insetRight(), insets.insetBottom())
                scrimInsetsFrameLayout.e(insets)
                // Drawing is turned off when the system window insets are zero or when d is null.
                scrimInsetsFrameLayout.setWillNotDraw(insets.impl.systemWindowInsets() == EdgeInsets.ZERO || scrimInsetsFrameLayout.d == null)
                scrimInsetsFrameLayout.postInvalidateOnAnimation()
                return insets.impl.consumed()
            }
        }
    }
}
