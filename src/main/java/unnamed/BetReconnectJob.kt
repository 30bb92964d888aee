/*
 * Opens one replacement connection named "bet-r" plus the index and adds it to the pool's shared
 * list. A failure is only logged, without any listener or counter, so the pool simply stays
 * smaller.
 */
package unnamed

import android.util.Log

suspend fun BetReconnectJob(
    index:          Int,
    timeoutMillis:  Int,
    pool:           Site2ConnectionPool,
) {
    val connections = pool.connections
    try {
        val connName = "bet-r$index"
        Log.i("Site2Client", "Site2Client: reconnecting $connName")
        val conn = unnamed.Site2Connection(pool.api, pool.url, connName)
        conn.connect(pool.siteId)
        connections.add(conn)
        Log.i("Site2Client", "Site2Client: reconnected $connName pool=${connections.size}")
    } catch (e: Exception) {
        Log.e("Site2Client", "Site2Client: reconnect failed", e)
    }
}
