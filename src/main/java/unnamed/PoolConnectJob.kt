/*
 * Opens connection "bet-" plus the index and returns it without adding it to the pool, so connect
 * failures reach the caller.
 */
package unnamed

suspend fun PoolConnectJob(
    index:          Int,
    timeoutMillis:  Int,
    pool:           Site2ConnectionPool,
): Site2Connection {
    val conn = unnamed.Site2Connection(pool.api, pool.url, "bet-$index")
    conn.connect(pool.siteId)
    return conn
}
