/*
 * Fetches one game's bets from two sources at the same time. When both succeed, it filters the
 * second source's JSON down to the bet keys the caller selected. fetchSite1Bets gives a bet list
 * plus LiveInfo, and fetchSite2Json gives raw JSON text; both come back as Result values and are
 * awaited before parsing. On success the GamePair passed in is updated in place and returned.
 * Otherwise both outcomes are logged and null is returned.
 */
package unnamed

import android.util.Log
import com.solvonix.model.BetSite2
import com.solvonix.model.GamePair
import com.solvonix.model.LiveInfo
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

/**
 * requestStartTime is a millisecond clock reading used only for the logged durations.
 * selectedTypes holds keys in betKey's form, and an empty list means no site2 bet is kept.
 */
suspend fun fetchBets(
        coroutineScope: CoroutineScope,
        engineTag: String,
        requestStartTime: Long,
        selectedTypes: ArrayList<String>,
        request: GamePair,
        site1Client: SiteConfig1,
        presetTokens: ArrayList<String>,
        site2Client: Site2ConnectionPool
): GamePair? {
    Log.d("BetEngine", "BetEngine: FETCH_START $engineTag")
    // Both async blocks start before either await, so the two fetches run together inside
    // coroutineScope and the wait is roughly that of the slower one.
    val b1Deferred = coroutineScope.async { fetchSite1Bets(request, site1Client, presetTokens) }
    val b2Deferred = coroutineScope.async { fetchSite2Json(request, site2Client) }

    val b1Result = b1Deferred.await()
    val b2Result = b2Deferred.await()

    // Parsing happens only when both sides succeeded, and a single failure discards the other
    // side's data.
    if (b1Result.isSuccess && b2Result.isSuccess) {
        val site1Data = b1Result.getOrThrow()
        val site1Bets = site1Data.first
        val liveInfo: LiveInfo = site1Data.second
        val site2Json: String = b2Result.getOrThrow()
        val parseStart = System.currentTimeMillis()

        var parsed: Pair<Int, ArrayList<BetSite2>>? = null
        val root = JSONObject(site2Json)
        if (root.has("data")) {
            val data = root.get("data") as JSONObject
            if (data.has("sport")) {
                // Only the first sport, region, competition and game are read. An empty array or a
                // missing key makes org.json throw JSONException, which is not caught here and
                // leaves the function.
                val sport = data.getJSONArray("sport").get(0) as JSONObject
                val sportName = sport.getString("name")
                val region = sport.getJSONArray("region").get(0) as JSONObject
                val competition = region.getJSONArray("competition").get(0) as JSONObject
                val game = competition.getJSONArray("game").get(0) as JSONObject
                val markets: JSONArray = game.getJSONArray("market")
                val gameId = game.getInt("id")
                // is_blocked equal to 1 marks every market of this game as suspended, whatever
                // each market's own flags say.
                val blocked = game.has("is_blocked") && game.getInt("is_blocked") == 1
                val keySet: Set<String> = if (selectedTypes.isEmpty()) emptySet() else HashSet(selectedTypes)
                val marketCount = markets.length()
                // Capacity is capped at 64, and it is 0 for an empty selection, since nothing can
                // match then.
                val site2Bets = ArrayList<BetSite2>(if (keySet.isEmpty()) 0 else minOf(64, keySet.size))
                for (i in 0 until marketCount) {
                    val market = markets.getJSONObject(i)
                    // optimal defaults to false when absent; when true it is folded into suspended
                    // below.
                    val optimal = if (market.has("optimal")) market.getBoolean("optimal") else false
                    // Markets without group_id are skipped along with all their events.
                    if (market.has("group_id")) {
                        val groupId = market.getInt("group_id")
                        val marketName = market.getString("name")
                        val lowerName = marketName.toLowerCase(Locale.ROOT)
                        // Period number taken from the market name; halves are not mapped for basketball
                        val period: String? = when {
                            lowerName.contains("1st quarter") -> "1"
                            lowerName.contains("2nd quarter") || lowerName.contains("2st quarter") -> "2"
                            lowerName.contains("3rd quarter") || lowerName.contains("3st quarter") -> "3"
                            lowerName.contains("4th quarter") || lowerName.contains("4st quarter") -> "4"
                            lowerName.contains("1st set") -> "1"
                            lowerName.contains("2nd set") || lowerName.contains("2st set") -> "2"
                            lowerName.contains("3rd set") || lowerName.contains("3st set") -> "3"
                            lowerName.contains("4th set") || lowerName.contains("4st set") -> "4"
                            lowerName.contains("5th set") || lowerName.contains("5st set") -> "5"
                            lowerName.contains("1st period") -> "1"
                            lowerName.contains("2nd period") || lowerName.contains("2st period") -> "2"
                            lowerName.contains("3rd period") || lowerName.contains("3st period") -> "3"
                            // Matching is by substring and the first true branch wins, so order
                            // matters. "13st game" also contains "3st game", and "11st game"
                            // contains "1st game", so the two-digit games are tested before the
                            // single digits. A name holding both "1st set" and "2nd game" resolves
                            // to "1" through the set branch.
                            lowerName.contains("13th game") || lowerName.contains("13st game") -> "13"
                            lowerName.contains("12th game") || lowerName.contains("12st game") -> "12"
                            lowerName.contains("11th game") || lowerName.contains("11st game") -> "11"
                            lowerName.contains("10th game") || lowerName.contains("10st game") -> "10"
                            lowerName.contains("9th game") || lowerName.contains("9st game") -> "9"
                            lowerName.contains("8th game") || lowerName.contains("8st game") -> "8"
                            lowerName.contains("7th game") || lowerName.contains("7st game") -> "7"
                            lowerName.contains("6th game") || lowerName.contains("6st game") -> "6"
                            lowerName.contains("5th game") || lowerName.contains("5st game") -> "5"
                            lowerName.contains("4th game") || lowerName.contains("4st game") -> "4"
                            lowerName.contains("3rd game") || lowerName.contains("3st game") -> "3"
                            lowerName.contains("2nd game") || lowerName.contains("2st game") -> "2"
                            lowerName.contains("1st game") -> "1"
                            lowerName.contains("1st half") &&
                                    !sportName.contains("Basketball", ignoreCase = true) -> "1"
                            (lowerName.contains("2nd half") || lowerName.contains("2st half")) &&
                                    !sportName.contains("Basketball", ignoreCase = true) -> "2"
                            else -> null
                        }
                        val suspended = blocked || optimal
                        val events = market.getJSONArray("event")
                        val eventCount = events.length()
                        for (j in 0 until eventCount) {
                            val event = events.getJSONObject(j)
                            val typeId = event.getInt("type_id")
                            val price = event.getDouble("price")
                            // Events without a base use -99.0, and events without a type use an
                            // empty string. Such events can still match a key built with -99.0.
                            val base = if (event.has("base")) event.getDouble("base") else -99.0
                            val type = if (event.has("type")) event.getString("type") else ""
                            // An event is kept only if its group id, type id, base and period
                            // together form one of the selected keys.
                            if (keySet.contains(betKey(groupId, typeId, base, period))) {
                                site2Bets.add(BetSite2(groupId, typeId, base, price, type, marketName, suspended, period))
                            }
                        }
                    }
                }
                parsed = Pair(gameId, site2Bets)
            }
        }
        // parsed stays null only when the root lacks data or data lacks sport. The message reports
        // the game id from the request, not from the JSON.
        if (parsed == null) {
            throw Exception("parseBets2 returned null, gameId=" + request.site2Game.gameId)
        }

        val site2P = parsed.second
        Log.d(
                "BetEngine",
                "BetEngine: PARSE_OK $engineTag site2Bets=${site2P.size} parseMs=${System.currentTimeMillis() - parseStart}"
        )
        // synchronizedList wraps the existing lists rather than copying them, so each individual
        // call on request's lists locks on the wrapper.
        request.site1Bets = Collections.synchronizedList(site1Bets)
        request.site2Bets = Collections.synchronizedList(site2P)
        request.site1Game.liveInfo = liveInfo
        Log.i(
                "BetEngine",
                "BetEngine: FETCH_OK $engineTag totalMs=${System.currentTimeMillis() - requestStartTime} site1Bets=${site1Bets.size} site2Bets=${site2P.size}"
        )
        // Returns the same GamePair object that came in as request, now carrying both bet lists
        // and the live info.
        return request
    } else {
        val s1Exception = b1Result.exceptionOrNull()
        val s2Exception = b2Result.exceptionOrNull()
        // A side that succeeded logs as "ok" with message "-", so the line shows which source
        // failed.
        val s1Name = s1Exception?.javaClass?.simpleName ?: "ok"
        val s1Message = s1Exception?.message ?: "-"
        val s2Name = s2Exception?.javaClass?.simpleName ?: "ok"
        val s2Message = s2Exception?.message ?: "-"
        val elapsed = System.currentTimeMillis() - requestStartTime
        Log.e(
                "BetEngine",
                "BetEngine: FETCH_FAIL $engineTag site1=$s1Name:$s1Message site2=$s2Name:$s2Message ms=$elapsed"
        )
        return null
    }
}
