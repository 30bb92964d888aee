/*
 * Drives a site-2 connection's socket. On open it asks for a session in English and routes the
 * session answer to connection.scope. Every other answer goes, by its rid, to the request waiting
 * in connection.pending. Closing or failure fails both the session and every waiting request.
 */
package unnamed

import android.util.Log
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Site 2's socket: on open it asks for a session for the chosen site; the session answer makes the
 * connection ready, and every later answer completes the request waiting under its "rid".
 */
class Site2SocketListener(private val siteId: Int, private val connection: Site2Connection) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        webSocket.send("""{"command":"request_session","params":{"site_id":$siteId,"language":"eng"},"rid":"$SESSION_RID"}""")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Unparseable text gives rid "", which matches no session and is then looked up in pending
        // like any other rid.
        val rid = try { JSONObject(text).optString("rid") } catch (e: Exception) { "" }
        if (rid == SESSION_RID) {
            // A missing code reads as -1, so an answer without code counts as refused.
            val code = JSONObject(text).optInt("code", -1)
            if (code == 0) connection.scope.complete(Unit)
            else connection.scope.completeExceptionally(Exception("Site2 session refused, code=$code"))
            return
        }
        // Uses remove rather than get, so each waiting request is completed at most once; an
        // answer with no waiter is dropped.
        connection.pending.remove(rid)?.complete(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close with a normal close, so that onClosed follows.
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        val e = Exception("Site2 socket closed, code=$code")
        connection.scope.completeExceptionally(e)
        connection.failPending(e)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.w("Site2Connection", "Site2Connection[${connection.label}]: socket failure ${t.message}")
        connection.scope.completeExceptionally(t)
        connection.failPending(t)
    }

    private companion object {
        const val SESSION_RID = "session"
    }
}
