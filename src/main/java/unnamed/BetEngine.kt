/*
 * Runs a two-site betting scan over a list of game pairs on a background coroutine scope and
 * streams progress and results through one shared flow. startBets loads reference data from the
 * repository, builds the per-run connections to both sites, connects the second site, then hands
 * the games to a dispatch task under a concurrency limit while a heartbeat task runs alongside.
 * fetchGame is the per-game step that turns one pair into a result or null. The run stores its
 * connection objects in fields so that stop() can cancel every run and close those connections
 * from any thread.
 */
package unnamed

import android.util.Log
import com.solvonix.model.GamePair
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Semaphore
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

class BetEngine(
    private val cache: BetRepository,
    private val dispatcher: BetCache,
    private val live: Boolean,
    private val sport: SportType,
    private val site1Id: Int,
    private val site2Id: Int,
    private val site1Name: String,
    private val site2Name: String,
    val maxPercent: Int,
    val minPercent: Int,
) {


    // Several progress events may arrive while the collector is busy: a buffer keeps tryEmit from dropping them.
    val resultSink = MutableSharedFlow<Any?>(extraBufferCapacity = 256)

    // Background scope for the runs; stop() cancels them together with every connection.
    private val scope =
        CoroutineScope(
            SupervisorJob(null) + Dispatchers.IO + EngineErrorHandler(CoroutineExceptionHandler.Key)
        )

    /**
     * Volatile because the run writes these on an IO thread while stop() may read them from
     * another; each stays null until the run reaches its assignment.
     */
    @Volatile
    private var connectionPool: SiteConfig1? = null

    @Volatile
    private var siteConnector: Site2ConnectionPool? = null

    @Volatile
    private var httpClient: OkHttpClient? = null

    /**
     * Runs the fetch block for one pair inside a supervisorScope, so a failing child of that block
     * does not cancel its siblings, and returns the block's result.
     */
    suspend fun fetchGame(
        site1Pool: SiteConfig1,
        site2Pool: Site2ConnectionPool,
        pair: GamePair,
        primaryList: ArrayList<Any?>,
        secondaryList: ArrayList<Any?>,
        gameTag: String
    ): GamePair? {
        val startTime = System.currentTimeMillis()
        return try {
            supervisorScope(
                BetFetchCoroutine(gameTag, startTime, secondaryList, pair, site1Pool, primaryList, site2Pool, null)
            )
        } catch (e: CancellationException) {
            Log.w("BetEngine", "BetEngine: FETCH_CANCEL $gameTag ms=${System.currentTimeMillis() - startTime}")
            throw e
        } catch (e: Throwable) {
            val simpleName = e.javaClass.simpleName
            val message = e.message
            val nowMs = System.currentTimeMillis()
            Log.e("BetEngine", "BetEngine: FETCH_FAIL $gameTag type=$simpleName msg=$message ms=${nowMs - startTime}", e)
            null
        }
    }

    /**
     * Returns the flow at once, before any work is done; the run itself continues in the
     * background and reports into the same resultSink that earlier runs used.
     */
    fun startBets(threadCount: Int, games: List<GamePair>): MutableSharedFlow<Any?> {
        val totalGameCount = games.size
        val completedGameCount = AtomicInteger(0)
        val successfulDispatchCount = AtomicInteger(0)
        val failedDispatchCount = AtomicInteger(0)
        val activeDispatchCount = AtomicInteger(0)
        val lastUpdateTimeMillis = AtomicLong(System.currentTimeMillis())
        val startTimeMillis = System.currentTimeMillis()
        val normalizedGameNames = ConcurrentHashMap.newKeySet<String>()

        // Each of the three values is checked on its own and load is called for it while still
        // null; this happens on the caller's thread before the run starts, and the values read
        // here are shared by all games.
        if (cache.primaryList == null) {
            cache.load(sport)
        }

        val homeTeams = cache.primaryList
        if (cache.secondaryList == null) {
            cache.load(sport)
        }
        val secondaryList = cache.secondaryList
        if (cache.lookup == null) {
            cache.load(sport)
        }
        val lookup = cache.lookup

        val logInfo = StringBuilder("BetEngine: START sport=")
        logInfo.append(sport)
        logInfo.append(" isLive=")
        logInfo.append(live)
        logInfo.append(" games=")
        logInfo.append(totalGameCount).append(" threadCount=").append(threadCount).append(" site1Id=")
        logInfo.append(site1Id)
        logInfo.append(" site2Id=")
        logInfo.append(site2Id)
        Log.i("BetEngine", logInfo.toString())

        scope.launch {
            // At most 16 workers, never more than requested or than there are games, but at least one.
            val limitedPoolSize = minOf(threadCount, minOf(totalGameCount, 16)).let { if (it < 1) 1 else it }

            val site1Pool = SiteConfig1(
                site1Id,
                sport,
                live,
                site1Name,
                dispatcher,
                limitedPoolSize
            )
            // Stored before the second site connects, so a stop() during the connect can already
            // reach this pool.
            connectionPool = site1Pool

            // The idle pool keeps two connections beyond the worker count, and idle ones are
            // dropped after five minutes.
            val poolSize = ConnectionPool(limitedPoolSize + 2, 5, TimeUnit.MINUTES)
            val httpBuilder = OkHttpClient.Builder()

            httpBuilder.connectionPool(poolSize)
            httpBuilder.connectTimeout(20L, TimeUnit.SECONDS)
            // A read timeout of zero means OkHttp never times out a read, so long-held connections
            // stay open; the ping interval keeps them alive.
            httpBuilder.readTimeout(0L, TimeUnit.MILLISECONDS)
            httpBuilder.writeTimeout(20L, TimeUnit.SECONDS)
            httpBuilder.pingInterval(15L, TimeUnit.SECONDS)

            val pool2003 = httpBuilder.build()
            httpClient = pool2003

            val site2Pool = Site2ConnectionPool(pool2003, site2Name, limitedPoolSize)
            siteConnector = site2Pool

            try {
                val connectStart = System.currentTimeMillis()
                site2Pool.connect(site2Id, false)
                val connectTime = System.currentTimeMillis() - connectStart
                Log.i("BetEngine", "BetEngine: Site2 connected pool=$limitedPoolSize connectMs=$connectTime")
            } catch (e: Exception) {
                Log.e("BetEngine", "BetEngine: Site2 connection FAILED", e)
                // Without a connection every game counts as done, so progress still reaches 100%.
                repeat(totalGameCount) {
                    // Integer percentage per game: with 3 games this emits 33, 66 and 100. With no
                    // games the loop does not run, so nothing divides by zero.
                    val newCount = completedGameCount.incrementAndGet()
                    resultSink.tryEmit(ProgressEvent(null, newCount * 100 / totalGameCount))
                }
                return@launch
            }

            // Launched as a child of the run, so it shares the run's lifetime; it is cancelled in
            // the finally below.
            val heartbeatJob = launch(
                block = HeartbeatLogger(
                    completedGameCount,
                    totalGameCount,
                    lastUpdateTimeMillis,
                    startTimeMillis,
                    successfulDispatchCount,
                    failedDispatchCount,
                    activeDispatchCount,
                    normalizedGameNames,
                    null
                )
            )

            // A Semaphore with limitedPoolSize permits allows at most that many holders at once,
            // matching the size both site pools were built with.
            val limitedSet = Semaphore(limitedPoolSize)

            try {
                // coroutineScope returns only after the dispatch block and every child it launches
                // have finished, so the FINISHED log below sees the final counts.
                coroutineScope(
                    GameDispatchTask(
                        games,
                        limitedSet,
                        activeDispatchCount,
                        normalizedGameNames,
                        limitedPoolSize,
                        this@BetEngine,
                        site1Pool,
                        site2Pool,
                        homeTeams,
                        secondaryList,
                        successfulDispatchCount,
                        lookup,
                        failedDispatchCount,
                        completedGameCount,
                        totalGameCount,
                        lastUpdateTimeMillis,
                        startTimeMillis,
                        null
                    )
                )

                val finishTime = System.currentTimeMillis()
                val elapsedMs = finishTime - startTimeMillis
                val finalCount = successfulDispatchCount.get()
                val completedCount = completedGameCount.get()
                val failCount = failedDispatchCount.get()

                Log.i("BetEngine", "BetEngine: FINISHED elapsedMs=$elapsedMs done=$completedCount/$totalGameCount ok=$finalCount fail=$failCount")

            } finally {
                // In finally so the heartbeat stops even when dispatch throws or the run is
                // cancelled.
                heartbeatJob.cancel()
            }
        }

        // The same flow object is returned on every call, so a collector of an earlier run also
        // receives this run's events.
        return resultSink
    }

    /**
     * The scope's runs are cancelled before the connections are closed, so no worker keeps using a
     * connection after it is torn down. The scope itself stays open for the next run. Fields are
     * cleared last and stay null until the next startBets run sets them again.
     */
    fun stop() {
        Log.w("BetEngine", "BetEngine: STOP requested")
        scope.coroutineContext.cancelChildren()
        siteConnector?.disconnect()
        httpClient?.let { client ->
            client.dispatcher.cancelAll()
        }
        connectionPool?.let { pool ->
            pool.stopped = true
            pool.client.dispatcher.cancelAll()
        }
        siteConnector = null
        httpClient = null
        connectionPool = null
    }

}
