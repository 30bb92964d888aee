package unnamed

import android.util.Log
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Pool of Site2 connections.
 *
 * - [connect] opens a dedicated connection for the site-2 snapshot plus a pool of connections
 *   for bet requests. The pool is built progressively and dead connections are replaced.
 * - [requestBet] picks a ready connection by lowest in-flight load and sends a game-subscription
 *   request, returning the server response.
 * - [disconnect] closes all connections and cancels the pool job.
 */
class Site2ConnectionPool(
    val api: OkHttpClient,
    val url: String,
    val poolSize: Int,
) {
    /**
     * Copy-on-write list, because pool coroutines add and remove entries while requestBet filters
     * it. Each read sees a consistent snapshot.
     */
    val connections = CopyOnWriteArrayList<Site2Connection>()
    private val nextConnId = AtomicInteger(0)
    private val lock = Any()
    /**
     * Set only on the includeMain=false path. While it is null, requestBet drops a broken
     * connection without starting a replacement.
     */
    private var poolJob: CompletableJob? = null
    var mainConnection: Site2Connection? = null
    var siteId: Int = 0

    /**
     * @param includeMain whether to also open the dedicated site-2 snapshot connection. With
     *   `false` only the bet pool is opened, which then needs a pool size of at least 1.
     */
    suspend fun connect(siteId: Int, includeMain: Boolean) {
        this.siteId = siteId
        Log.i(TAG, "Site2Client: connect start siteId=$siteId poolSize=$poolSize includeMain=$includeMain url=$url")
        val t0 = System.currentTimeMillis()

        // Without the main connection, connect returns once the pool has its first ready
        // connection instead of waiting for every connection.
        if (!includeMain) {
            if (poolSize < 1) {
                CoroutineErrors.n("betPoolSize must be >= 1 when includeMain=false")
            }
            awaitPool(siteId, t0)
            return
        }

        // coroutineScope waits for the main snapshot and every pool attempt. Connect failures are
        // logged, not rethrown, so the pool may end up smaller than poolSize.
        coroutineScope {
            launch {
                val main = Site2Connection(api, url, "main")
                mainConnection = main
                try {
                    Log.d(TAG, "Site2Client: main connecting")
                    main.connect(siteId)
                    Log.i(TAG, "Site2Client: main snapshot ready")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Site2Client: main connectForSnapshot failed: ${e.message}")
                    mainConnection = null
                }
            }
            repeat(poolSize) { i ->
                launch {
                    val conn = Site2Connection(api, url, "bet-$i")
                    try {
                        conn.connect(siteId)
                        connections.add(conn)
                    } catch (e: CancellationException) {
                        // Close the half-open connection before propagating cancellation.
                        conn.close()
                        throw e
                    } catch (e: Exception) {
                        Log.w(TAG, "Site2Client: conn $i connect failed: ${e.message}")
                        conn.close()
                    }
                }
            }
        }

        Log.i(TAG, "Site2Client: connect done pool=${connections.size} ms=${System.currentTimeMillis() - t0}")
    }

    /**
     * Starts pool population in the background and waits for the first ready connection, then
     * until the pool is full or 800 ms have passed. [requestBet] picks from whatever is ready, so
     * dispatch can start while the remaining connections are still being opened.
     */
    private suspend fun awaitPool(siteId: Int, t0: Long) {
        // Completed by the first connection that becomes ready. Later complete() calls return
        // false and change nothing.
        val gate = Job()
        val ready = AtomicInteger(0)
        val failed = AtomicInteger(0)
        val context = currentCoroutineContext()
        // Child of the caller's job, so caller cancellation reaches every pool launch. Being a
        // supervisor, one failed launch does not cancel its siblings.
        val job = SupervisorJob(context[Job])
        poolJob = job
        val poolScope = CoroutineScope(context + job)

        repeat(poolSize) { i ->
            poolScope.launch {
                val conn = Site2Connection(api, url, "bet-$i")
                try {
                    Log.d(
                        TAG,
                        "Site2Client: BET_LOAD conn connecting i=$i ready=${ready.get()}/$poolSize " +
                            "ms=${System.currentTimeMillis() - t0}",
                    )
                    conn.connect(siteId)
                    val n = ready.incrementAndGet()
                    Log.i(
                        TAG,
                        "Site2Client: BET_LOAD conn ready i=$i ready=$n/$poolSize " +
                            "ms=${System.currentTimeMillis() - t0}",
                    )
                    // Added before the gate opens, so requestBet can already see this connection
                    // when awaitPool resumes.
                    connections.add(conn)
                    gate.complete()
                } catch (e: CancellationException) {
                    conn.close()
                    // Only has an effect if the connection was already added.
                    connections.remove(conn)
                    throw e
                } catch (e: Exception) {
                    Log.w(TAG, "Site2Client: conn $i connect failed: ${e.message}")
                    conn.close()
                    connections.remove(conn)
                    // When every connection failed the gate opens too, so the caller hears of it instead of waiting.
                    if (failed.incrementAndGet() == poolSize) gate.completeExceptionally(e)
                }
            }
        }

        poolWarmupLambda(gate)
        if (connections.isEmpty()) throw Exception("No Site2 connection could be opened")

        // The deadline counts from the first ready connection, not from t0. For example, first
        // ready at 300 ms gives a return by about 1100 ms, or earlier once all poolSize
        // connections are in.
        val deadline = System.currentTimeMillis() + 800L
        while (connections.size < poolSize && System.currentTimeMillis() < deadline) {
            delay(50)
        }
        Log.i(
            TAG,
            "Site2Client: progressive connect — fetch can start pool=${connections.size}/$poolSize " +
                "ms=${System.currentTimeMillis() - t0}",
        )
    }

    fun disconnect() {
        Log.i(TAG, "Site2Client: disconnect pool=${connections.size}")
        poolJob?.cancel(null)
        poolJob = null
        mainConnection?.close()
        for (c in connections) c.close()
        mainConnection = null
        connections.clear()
    }

    /**
     * Sends a game-subscription request on a ready connection and returns the server response.
     *
     * Picks the least-loaded connection; on a timeout, a send failure or a dead connection the
     * connection is replaced and the request retried, up to 3 attempts.
     */
    suspend fun requestBet(gameId: Int): Any? {
        val maxAttempts = 3
        var lastError: Exception? = null

        for (attempt in 0 until maxAttempts) {
            // Picking and incrementing load under one lock means a concurrent caller sees the
            // raised load and prefers another connection.
            val conn = synchronized(lock) {
                val ready = connections.filter { it.ready }
                val picked = ready.minByOrNull { it.load.get() }
                picked?.load?.incrementAndGet()
                picked
            } ?: throw lastError ?: Exception("No alive Site2 connections")

            try {
                Log.d(TAG, "Site2Client: requestBet gameId=$gameId conn=${conn.label} load=${conn.load.get()} poolAlive=${connections.count { it.ready }} attempt=${attempt + 1}")
                // Same value as the "rid" field in the JSON below.
                val rid = gameId.toString()
                val requestMessage = """{"command":"get","params":{"subscribe":true,"source":"betting","what":{"game":["start_ts","is_live","is_blocked","team1_id","team2_id","team1_name","team2_name","info"],"event":["name","price","type_id","type","base"],"market":["group_id","name","optimal"],"sport":[],"region":[],"competition":[]},"where":{"game":{"id":$gameId}}},"rid":$gameId}"""
                return conn.request(rid, requestMessage)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e
                val isTimeout = e is SocketTimeoutException ||
                    e.cause is SocketTimeoutException
                val isDead = !conn.ready
                val isSendFailure = e.message?.contains("send failed") == true
                // Any other error is not retried and propagates at once.
                if (!isTimeout && !isDead && !isSendFailure) throw e

                Log.w(TAG, "Site2Client: conn=${conn.label} unusable (${e.message}) — replacing")
                // Removed before the next attempt so the next pick skips it. The replacement is
                // not awaited.
                connections.remove(conn)
                try { conn.close() } catch (_: Exception) {}

                val reconnectSiteId = siteId
                val newId = nextConnId.incrementAndGet()
                poolJob?.let { job ->
                    CoroutineScope(job).launch {
                        val replacement = Site2Connection(api, url, "bet-$newId")
                        try {
                            replacement.connect(reconnectSiteId)
                            connections.add(replacement)
                            Log.i(TAG, "Site2Client: conn $newId replacement ready")
                        } catch (ce: CancellationException) {
                            replacement.close()
                            throw ce
                        } catch (re: Exception) {
                            replacement.close()
                        }
                    }
                }
            } finally {
                // Runs on success as well, balancing the increment made when the connection was
                // picked.
                conn.load.decrementAndGet()
            }
        }

        // Reached only after all three attempts failed with retryable errors.
        throw lastError ?: Exception("Site2 requestBet failed gameId=$gameId")
    }

    private companion object {
        const val TAG = "Site2Client"
    }
}
