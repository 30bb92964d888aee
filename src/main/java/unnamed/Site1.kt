/*
 * Fetches one game's odds from site 1 over HTTP and keeps only the bets a scan wants. SiteConfig1
 * carries a scan's settings, an OkHttp client and a stop flag. requestGame checks the flag, builds
 * the game URL and runs the call on the IO dispatcher. It then hands the JSON to Site1Parser,
 * which keeps events whose SiteKeyBuilder key is in the wanted list and reads the score.
 * PlanFetchJob opens a site-2 pool's "main" connection.
 */
package unnamed

import com.solvonix.model.BetSite1
import com.solvonix.model.Game
import com.solvonix.model.LiveInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/** Site 1 for one scan: its base URL, the chosen site id, live or prematch, and the HTTP client. */
class SiteConfig1(
    val siteId: Int,
    val sport: SportType,
    val live: Boolean,
    val baseUrl: String,
    val user: BetCache,
    poolSize: Int,
) {
    /**
     * The pool holds two more idle connections than poolSize and keeps them five minutes; poolSize
     * 8 allows up to 10.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectionPool(ConnectionPool(poolSize + 2, 5, TimeUnit.MINUTES))
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()
    /**
     * Volatile so that a stop set on another thread is seen by the next requestGame, which then
     * throws instead of sending.
     */
    @Volatile var stopped = false
    val settings get() = this
}

object Site1Parser {
    /**
     * The game's events ("Value"."E": G group, T type, C price, P line, B blocked) whose key is one of [wanted].
     * Null when the answer has no game.
     */
    @JvmStatic
    fun parseGames(settings: Any?, json: JSONObject, wanted: List<*>): ParsedGames? {
        val value = json.optJSONObject("Value") ?: return null
        val events = value.optJSONArray("E") ?: return null
        val blocked = value.optBoolean("B", false)
        val bets = ArrayList<BetSite1>()
        for (i in 0 until events.length()) {
            val e = events.getJSONObject(i)
            // Events without P are keyed with base -99.0, so G 1 and T 2 with no PN give the key
            // "1:2:-99.0:".
            val base = if (e.has("P")) e.getDouble("P") else -99.0
            val prefix = if (e.has("PN")) e.getString("PN") else null
            // wanted is searched linearly for each event. An event missing G or T, or a kept event
            // missing C, throws and fails the whole parse.
            if (wanted.contains(SiteKeyBuilder.site1Key(e.getInt("G"), e.getInt("T"), base, prefix))) {
                // A game-wide B blocks every kept bet; otherwise the event's own B decides.
                bets.add(BetSite1(base, e.getInt("G"), e.getInt("T"), e.getDouble("C"), blocked || e.optBoolean("B", false), prefix))
            }
        }
        return ParsedGames(bets)
    }

    /** Score and elapsed seconds ("SC": S1, S2, TS); -1 where the game has none yet. */
    @JvmStatic
    fun parseLiveInfo(value: JSONObject): LiveInfo {
        val sc = value.optJSONObject("SC") ?: JSONObject()
        // A missing SC object or missing field reads as -1.
        return LiveInfo(sc.optInt("S1", -1), sc.optInt("S2", -1), sc.optLong("TS", -1L))
    }
}

object Site1Requests {
    /** Asks site 1 for one game and keeps the bets whose keys are in [wanted]: first = bets, second = live info. */
    suspend fun requestGame(site1: SiteConfig1, wanted: MutableList<*>, game: Game): ProgressEvent = withContext(Dispatchers.IO) {
        // Throws java.util.concurrent.CancellationException, the type coroutines use for
        // cancellation on the JVM.
        if (site1.stopped) throw java.util.concurrent.CancellationException("Site1 stopped")
        // Trailing slashes are trimmed before "/api/game" is added, so base "X/" with site 3, game
        // 42 and prematch gives "X/api/game?site=3&id=42&live=false".
        val url = site1.baseUrl.trimEnd('/') + "/api/game?site=" + site1.siteId + "&id=" + game.gameId + "&live=" + site1.live
        site1.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw Exception("Site1 HTTP " + response.code)
            val json = JSONObject(response.body!!.string())
            val parsed = Site1Parser.parseGames(site1.settings, json, wanted) ?: throw Exception("Data is null!")
            // parseGames has already thrown when Value is absent, so info is non-null here.
            val info = json.optJSONObject("Value")?.let { Site1Parser.parseLiveInfo(it) }
            ProgressEvent(parsed.games, info)
        }
    }
}

/** Told when a pool's bet connection is ready, or when all of them failed. */
interface BetListener {
    fun onReady(value: Unit)
    fun onFailure(e: Exception)
}

/** Opens the pool's main connection. */
suspend fun PlanFetchJob(pool: Site2ConnectionPool, timeoutMillis: Int): Site2Connection {
    // Labelled "main" and connected to the pool's site before it is handed back.
    val conn = Site2Connection(pool.api, pool.url, "main")
    conn.connect(pool.siteId)
    return conn
}
