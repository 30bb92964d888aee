package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Fetches the main connection and opens every bet connection in parallel,
// then adds all bet connections to the pool.
suspend fun ConnectAllBetsJob(
    scope:          CoroutineScope,
    pool:           Site2ConnectionPool,
    timeoutMillis:  Int,
): Boolean {
    val planFetch = scope.async { PlanFetchJob(pool, timeoutMillis) }
    // Every bet connect starts before the plan is awaited, so they overlap with the plan fetch.
    val connectJobs = (0 until pool.poolSize).map { index ->
        scope.async { PoolConnectJob(index, timeoutMillis, pool) }
    }
    pool.mainConnection = planFetch.await()
    // If any connect throws, awaitAll throws and no connection is added.
    return pool.connections.addAll(connectJobs.awaitAll())
}
