package unnamed

// unnamed.Unit would shadow Kotlin's Unit here.
import kotlin.Unit
import com.solvonix.model.BetSite1
import com.solvonix.model.BetSite2
import com.solvonix.model.Game
import com.solvonix.model.GamePair
import com.solvonix.model.LiveInfo
import com.solvonix.service.dto.ConfigDTO
import com.solvonix.service.dto.SiteDTO
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Semaphore
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

// The engine's shrunk names, pointed at OkHttp, kotlinx-coroutines and Kotlin.

typealias is0 = OkHttpClient
typealias hs0 = OkHttpClient.Builder
typealias yn0 = MutableSharedFlow<Any?>
typealias ut0 = ProgressEvent
typealias LimitedSemaphore = Semaphore
typealias Site1ConnectionPool = SiteConfig1
typealias Site2Client = Site2ConnectionPool
typealias Site2Api = OkHttpClient
typealias StartEventSession = DetailViewModel

fun OkHttpClient.a(): OkHttpClient.Builder = newBuilder()
val OkHttpClient.a: Dispatcher get() = dispatcher
fun Dispatcher.a() = cancelAll()

var OkHttpClient.Builder.b: ConnectionPool
    get() = build().connectionPool
    set(value) { connectionPool(value) }
var OkHttpClient.Builder.w: Int
    get() = build().connectTimeoutMillis
    set(value) { connectTimeout(value.toLong(), TimeUnit.MILLISECONDS) }
var OkHttpClient.Builder.x: Int
    get() = build().readTimeoutMillis
    set(value) { readTimeout(value.toLong(), TimeUnit.MILLISECONDS) }
var OkHttpClient.Builder.y: Int
    get() = build().writeTimeoutMillis
    set(value) { writeTimeout(value.toLong(), TimeUnit.MILLISECONDS) }
var OkHttpClient.Builder.z: Int
    get() = build().pingIntervalMillis
    set(value) { pingInterval(value.toLong(), TimeUnit.MILLISECONDS) }

object xs1 {
    fun b(name: String, duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration(name, duration, unit)
}

fun cn0(maxIdleConnections: Int) = ConnectionPool(maxIdleConnections, 5, TimeUnit.MINUTES)

// Several progress events may arrive while the collector is busy: a buffer keeps tryEmit from dropping them.
fun yn0(): yn0 = MutableSharedFlow(extraBufferCapacity = 256)
fun <T> MutableSharedFlow<T>.g(value: T) = tryEmit(value)

fun ve1(parent: Job?): CompletableJob = SupervisorJob(parent)
object wo { val f get() = Dispatchers.IO }
object qu { val o = CoroutineExceptionHandler.Key }
object ec0 { fun u(a: CoroutineContext, b: CoroutineContext) = a + b }
fun CoroutineContext.m(other: CoroutineContext) = this + other
object sl1 {
    fun c(context: CoroutineContext) = CoroutineScope(context)
}

fun SolvoNixComparator() = SortComparator(4)
fun betKey(groupId: Int, typeId: Int, base: Double, period: String?): String = ResultUtils.site2Key(groupId, typeId, base, period)

val Game.groupId get() = gameId
val Game.group get() = gameId
val Game.homeTeam: String get() = team1
val Game.awayTeam: String get() = team2
val GamePair.site1Game: Game get() = site1
val GamePair.site2Game: Game get() = site2
@Suppress("UNCHECKED_CAST")
var GamePair.site1Bets: List<BetSite1>?
    get() = bet1 as List<BetSite1>?
    set(value) { setBet1(value) }
@Suppress("UNCHECKED_CAST")
var GamePair.site2Bets: List<BetSite2>?
    get() = bet2 as List<BetSite2>?
    set(value) { setBet2(value) }

val ConfigDTO.site1Settings: String get() = site1Url
val ConfigDTO.site2Settings: String get() = site2Url
val ConfigDTO.siteCurrency: Int get() = maxSolvonix
val SiteSelectionStore.primary: SiteDTO get() = getSite1()
val SiteSelectionStore.secondary: SiteDTO get() = getSite2()
