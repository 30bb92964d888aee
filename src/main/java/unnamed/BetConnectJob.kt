/*
 * Opens one bet connection for the pool, adds it to the shared connections list and tells the
 * listener it is ready. On failure it logs the error and increments the shared failureCount, which
 * all the parallel connect jobs share. onFailure fires only when the count reaches the pool size
 * and no connection was added; for example, a third failure out of three with an empty list
 * reports once.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

suspend fun BetConnectJob(
    pool:           Site2ConnectionPool,
    index:          Int,
    startedAt:      Long,
    listener:       BetListener,
    failureCount:   AtomicInteger,
    timeoutMillis:  Int,
) {
    val size = pool.poolSize
    val connections = pool.connections
    try {
        val conn = unnamed.Site2Connection(pool.api, pool.url, "bet-$index")
        conn.connect(pool.siteId)
        connections.add(conn)
        // The elapsed time is measured from startedAt, which the caller supplies, and not from the
        // start of this job.
        Log.i("Site2Client", "Site2Client: bet-$index ready pool=${connections.size}/$size ms=${System.currentTimeMillis() - startedAt}")
        listener.onReady(Unit)
    } catch (e: Exception) {
        Log.e("Site2Client", "Site2Client: bet-$index connect failed", e)
        // Report failure only once every connection attempt has failed.
        if (failureCount.incrementAndGet() >= size && connections.isEmpty()) {
            listener.onFailure(Exception("All $size Site2 bet connections failed", e))
        }
    }
}
