/*
 * Provides the building blocks of the bet engine's scan. ProgressEvent carries a result and the
 * percent; BetFetchCoroutine, HeartbeatLogger and GameDispatchTask only capture their arguments
 * and return coroutine blocks that call fetchBets, logHeartbeats and betSearchWorker when run.
 * GameDispatchTask's workers all receive the same semaphore, counters and active-key set, and
 * EngineErrorHandler logs what escapes. The other functions adapt untyped lists, site requests and
 * LiveData values to typed results.
 */
package unnamed

import android.util.Log
import com.solvonix.model.BetOption
import com.solvonix.model.BetSite1
import com.solvonix.model.GamePair
import com.solvonix.model.LiveInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeout

/** One finished pair (or null when it failed) with the scan's percent; a site-1 answer uses first/second for its bets and live info. */
class ProgressEvent(gamePair: Any?, progressPercent: Any?) {
    /**
     * Both are untyped, so readers cast: the detail collector reads first as GamePair? and second
     * as Int.
     */
    @JvmField val first: Any? = gamePair
    @JvmField val second: Any? = progressPercent

    /**
     * Meant for a site-1 answer; on an event holding a GamePair the cast throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val bets: List<BetSite1> get() = first as List<BetSite1>
}

/** Logs what escapes the engine's coroutines instead of crashing the app. */
class EngineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only logs; the coroutine that threw has already failed, and nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("BetEngine", "BetEngine: uncaught", exception)
    }
}

/**
 * Nothing runs until the block is invoked, and its receiver scope becomes fetchBets' first
 * argument; the key lists are cast unchecked to string lists.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun BetFetchCoroutine(
    gameTag: String, startTime: Long, site2Keys: ArrayList<*>, pair: GamePair, site1: SiteConfig1,
    site1Keys: ArrayList<*>, site2: Site2ConnectionPool, continuation: Any?
): suspend CoroutineScope.() -> GamePair? = {
    fetchBets(this, gameTag, startTime, site2Keys as ArrayList<String>, pair, site1, site1Keys as ArrayList<String>, site2)
}

/**
 * The atomics and key set are captured by reference, so the block sees their values when it runs,
 * not when it was built.
 */
@Suppress("UNUSED_PARAMETER")
fun HeartbeatLogger(
    progressCount: AtomicInteger, totalCount: Int, lastProgressAt: AtomicLong, startTime: Long, okCount: AtomicInteger,
    failCount: AtomicInteger, activeCount: AtomicInteger, activeKeys: ConcurrentHashMap.KeySetView<String, Boolean>, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    logHeartbeats(this, progressCount, totalCount, lastProgressAt, startTime, okCount, failCount, activeCount, activeKeys)
}

/** Starts one worker per pair; the semaphore lets limitedPoolSize of them fetch at a time. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun GameDispatchTask(
    games: List<GamePair>, limiter: Semaphore, activeCount: AtomicInteger, activeKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
    maxActive: Int, engine: BetEngine, site1: SiteConfig1, site2: Site2ConnectionPool, site1Keys: ArrayList<*>?, site2Keys: ArrayList<*>?,
    okCount: AtomicInteger, lookup: Map<*, *>?, failCount: AtomicInteger, progressCount: AtomicInteger, totalCount: Int,
    lastProgressAt: AtomicLong, startTime: Long, continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    for (pair in games) {
        // Every pair is launched at once as a child of the receiver scope; the loop does not wait
        // for any of them.
        launch {
            // Null key lists and a null lookup become fresh empty collections per worker; a
            // non-null lookup that is not a HashMap makes the cast throw.
            betSearchWorker(pair, limiter, activeCount, activeKeys, maxActive, engine, site1, site2, site1Keys ?: ArrayList<String>(),
                site2Keys ?: ArrayList<String>(), okCount, (lookup ?: HashMap<String, BetOption>()) as HashMap<String, BetOption>,
                failCount, progressCount, totalCount, lastProgressAt, startTime)
        }
    }
}

/**
 * Lets callers holding lists of unknown element type reach fetchGame; these unchecked casts cannot
 * fail here.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BetEngine.fetchGame(
    site1Config: SiteConfig1, site2Pool: Site2ConnectionPool, gamePair: GamePair, site1List: ArrayList<*>, site2List: ArrayList<*>, pairKey: String
): GamePair? = fetchGame(site1Config, site2Pool, gamePair, site1List as ArrayList<Any?>, site2List as ArrayList<Any?>, pairKey)

/** Site 1's bets and live info for the pair's site-1 game. */
suspend fun fetchSite1Bets(pair: GamePair, site1: SiteConfig1, site1Keys: ArrayList<String>): Result<Pair<List<BetSite1>, LiveInfo>> =
    site1BetRequest(pair, site1, site1Keys).map { Pair(it.bets, it.second as LiveInfo) }

/** Site 2's answer (text) for the pair's site-2 game. */
suspend fun fetchSite2Json(pair: GamePair, site2: Site2Client): Result<String> = coroutineScope { site2BetRequest(pair, site2)(this) }

/**
 * Throws ClassCastException when requestBet's answer is not a String.
 */
suspend fun Site2ConnectionPool.requestGame(gameId: Int): String = requestBet(gameId) as String

/** How long one site-2 request may wait for its answer. */
suspend fun <T> withRequestTimeout(block: suspend CoroutineScope.() -> T): T = withTimeout(15_000L, block)

/**
 * A second name for SearchViewModel, not a separate type.
 */
typealias PairLoadViewModel = SearchViewModel

/** The search scan's collector: marks each finished pair, shows the progress, and at 100 % ends the scan. */
fun refreshCollector(viewModel: SearchViewModel, live: Boolean, callback: BetCallback) = GamePairCompletionCollector(viewModel, live, callback)

/** The pairs the search list shows. */
@Suppress("UNCHECKED_CAST")
fun LiveDataResult<*>.currentValue(): List<GamePair> = (value as List<GamePair>?) ?: emptyList()
