/*
 * Keeps one OkHttp WebSocket and matches replies to requests by rid. Each request parks a
 * CompletableDeferred in pending, keyed by rid, and awaits it under a timeout. connect opens the
 * socket and suspends until the listener completes scope. failPending fails every waiter when the
 * link breaks, unless close has set closing first.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class Site2Connection(
    val client: OkHttpClient,
    val url: String,
    val label: String,
) {
    var socket: WebSocket? = null
    val pending = ConcurrentHashMap<String, CompletableDeferred<String>>()

    // Completed by the socket listener once the session is established
    val scope = CompletableDeferred<Unit>()
    val load = AtomicInteger(0)

    @Volatile var ready = true
    @Volatile var closing = false

    fun close() {
        closing = true
        ready = false
        Log.i(TAG, "Site2Connection[$label]: close pending=${pending.size}")
        // Code 1000 is the WebSocket normal-closure status.
        socket?.close(1000, null)
    }

    suspend fun connect(siteId: Int) {
        Log.i(TAG, "Site2Connection[$label]: connect start siteId=$siteId")
        val t0 = System.currentTimeMillis()
        // HttpUrl accepts only http and https schemes, so ws and wss are rewritten before parsing.
        val target = url
            .replaceFirst(Regex("^ws:", RegexOption.IGNORE_CASE), "http:")
            .replaceFirst(Regex("^wss:", RegexOption.IGNORE_CASE), "https:")
        val request = Request.Builder().url(target.toHttpUrl()).build()
        socket = client.newWebSocket(request, Site2SocketListener(siteId, this))
        scope.await()
        ready = true
        Log.i(TAG, "Site2Connection[$label]: session ready ms=${System.currentTimeMillis() - t0}")
    }

    // Fails every outstanding request unless the connection is being closed on purpose
    fun failPending(e: Throwable) {
        // An intentional close leaves waiters untouched rather than failing them with the close
        // error.
        if (closing) {
            return
        }
        ready = false
        for (deferred in pending.values) {
            deferred.completeExceptionally(e)
        }
        pending.clear()
    }

    suspend fun request(rid: String, payload: String): String {
        if (!ready) {
            throw Exception("WebSocket dead, rid=$rid conn=$label")
        }
        val deferred = CompletableDeferred<String>()
        // The waiter is registered before sending, so a reply arriving immediately after send
        // still finds it.
        pending[rid] = deferred
        val start = System.currentTimeMillis()
        Log.d(TAG, "Site2Connection[$label]: REQ rid=$rid pending=${pending.size} load=${load.get()}")
        try {
            val ws = socket
            if (ws == null || !ws.send(payload)) {
                ready = false
                throw Exception("WebSocket send failed, rid=$rid conn=$label")
            }
            val body = withRequestTimeout { deferred.await() }
            Log.d(
                TAG,
                "Site2Connection[$label]: RES ok rid=$rid bytes=${body.length} ms=${System.currentTimeMillis() - start}"
            )
            return body
        } catch (e: TimeoutCancellationException) {
            pending.remove(rid)
            Log.e(TAG, "Site2Connection[$label]: TIMEOUT rid=$rid ms=${System.currentTimeMillis() - start}")
            throw Exception("Site2 request timeout, rid=$rid, conn=$label")
        } catch (e: CancellationException) {
            // Every failure path removes its own rid, so a late reply finds no waiter.
            pending.remove(rid)
            throw e
        } catch (e: Exception) {
            pending.remove(rid)
            Log.e(TAG, "Site2Connection[$label]: FAIL rid=$rid msg=${e.message}", e)
            throw e
        }
    }

    private companion object {
        const val TAG = "Site2Connection"
    }
}
