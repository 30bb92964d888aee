/*
 * Processes one game pair under a shared concurrency limit. It fetches the pair's bets through the
 * engine and pairs each site-1 bet with each site-2 bet that has a stored option. It keeps the
 * combinations whose prices give a profit inside the engine's percent range and stores them sorted
 * on the pair. The atomic counters and key set are shared with the other workers and with
 * logHeartbeats, which reads them. Each call that returns ends by logging progress and emitting a
 * ProgressEvent.
 */
package unnamed

import android.util.Log
import com.solvonix.model.BetOption
import com.solvonix.model.BetSite1
import com.solvonix.model.BetSite2
import com.solvonix.model.GamePair
import com.solvonix.model.SolvoNix
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Semaphore

internal suspend fun betSearchWorker(
    gamePair: GamePair,
    limiter: Semaphore,
    activeCount: AtomicInteger,
    activeKeys: ConcurrentHashMap.KeySetView<String, Boolean>,
    maxActive: Int,
    engine: BetEngine,
    site1Config: SiteConfig1,
    site2Pool: Site2ConnectionPool,
    site1List: ArrayList<*>,
    site2List: ArrayList<*>,
    okCount: AtomicInteger,
    resultsByKey: HashMap<String, BetOption>,
    failCount: AtomicInteger,
    progressCount: AtomicInteger,
    totalCount: Int,
    lastProgressAt: AtomicLong,
    startTime: Long
) {
    // Names the pair in logs and in activeKeys, using the site-1 groupId and the site-2 group.
    val pairKey = "s1=${gamePair.site1.groupId}/s2=${gamePair.site2.group}"
    // The permit is acquired outside the try, so finally releases it only after a successful
    // acquire. The finally block also undoes the active count and key when fetchGame throws, and
    // that exception then skips all the counting below.
    limiter.acquire()
    val gamePairResult: GamePair? = try {
        val active = activeCount.incrementAndGet()
        activeKeys.add(pairKey)
        Log.i("BetEngine", "BetEngine: ACQUIRE $pairKey active=$active/$maxActive")
        engine.fetchGame(
            site1Config = site1Config,
            site2Pool = site2Pool,
            gamePair = gamePair,
            site1List = site1List,
            site2List = site2List,
            pairKey = pairKey
        )
    } finally {
        activeKeys.remove(pairKey)
        activeCount.decrementAndGet()
        limiter.release()
    }
    val foundPair: GamePair? = gamePairResult
    // A null fetch result counts as a failure. A non-null one counts as ok even when it has no
    // bets.
    if (foundPair != null) {
        okCount.incrementAndGet()
        val bets1: List<BetSite1>? = foundPair.bet1
        if (bets1 != null) {
            val bets2: List<BetSite2>? = foundPair.bet2
            if (bets2 != null) {
                val foundSureBets = ArrayList<SolvoNix>()
                for (bet1 in bets1) {
                    for (bet2 in bets2) {
                        val combinedKey: String =
                            "${SiteKeyBuilder.site1Key(bet1.groupId, bet1.typeId, bet1.base, bet1.prefix)}#${
                                ResultUtils.site2Key(
                                    bet2.groupId, bet2.typeId, bet2.base, bet2.prefix
                                )
                            }"
                        // Only combinations with an entry in resultsByKey are considered. The
                        // entry supplies the group and title of the stored item.
                        val options: BetOption? = resultsByKey.get(combinedKey)
                        if (options != null) {
                            // The inverse prices sum below 1 only when backing both sides returns
                            // more than the total stake, so a sum of 1 or more is skipped.
                            val inverseSum: Double = 1.0 / bet1.price + 1.0 / bet2.price
                            if (inverseSum >= 1.0) {
                                continue
                            }
                            // Example: prices 2.1 and 2.1 give an inverseSum of about 0.9524 and
                            // an initialPercent of 5.0. HALF_EVEN rounding to one decimal, done on
                            // the string form of the double, keeps percent at 5.0.
                            val initialPercent: Double = (1.0 / inverseSum * 100.0) - 100.0
                            val percent: Double =
                                BigDecimal(initialPercent.toString()).setScale(
                                    1,
                                    RoundingMode.HALF_EVEN
                                )
                                    .toDouble()
                            // A bet is kept only when the rounded percent is positive, not above
                            // engine.maxPercent and not below engine.minPercent.
                            if (percent <= 0.0 || percent > engine.maxPercent || percent < engine.minPercent) {
                                continue
                            }
                            // Generic side labels are replaced by the site-2 team names. The away
                            // check runs first, then the home check runs on the possibly updated
                            // label.
                            if (bet2.type == "Away" || bet2.type == "P2") {
                                bet2.type = foundPair.site2.awayTeam
                            }
                            if (bet2.type == "Home" || bet2.type == "P1") {
                                bet2.type = foundPair.site2.homeTeam
                            }
                            // A base of -99.0 leaves the label without a bracketed base. Any other
                            // base is appended, as in Team(1.5).
                            val type2: String =
                                if (bet2.base == -99.0) bet2.type else "${bet2.type}(${bet2.base})"
                            // Both round values use the unrounded percent and truncate toward
                            // zero. With 5.0 percent and a price of 2.1, 105 / 2.1 gives 50.
                            val round1: Int =
                                ((100.0 + initialPercent) / bet1.price).toInt()
                            val round2: Int =
                                ((100.0 + initialPercent) / bet2.price).toInt()
                            val solvoNixItem: SolvoNix =
                                SolvoNix(
                                    combinedKey,
                                    options.group,
                                    options.title,
                                    bet2.group,
                                    type2,
                                    bet1.price,
                                    bet2.price,
                                    round1,
                                    round2,
                                    percent,
                                    bet1.isBlock,
                                    bet2.isBlock
                                )
                            foundSureBets.add(solvoNixItem)
                        }
                    }
                }
                // Lists with zero or one item are left unsorted. Larger lists take their order
                // from SolvoNixComparator.
                if (foundSureBets.size > 1) {
                    foundSureBets.sortWith(SolvoNixComparator())
                }
                // A found pair always ends with a synchronized list here. The list is empty when
                // either side's bets are null.
                foundPair.sureBets =
                    java.util.Collections.synchronizedList(foundSureBets)
            } else {
                Log.e(
                    "BetEngine",
                    "BetEngine: findBet null bets site1=${foundPair.site1.groupId}"
                )
                foundPair.sureBets = java.util.Collections.synchronizedList(
                    ArrayList<SolvoNix>()
                )
            }
        } else {
            Log.e(
                "BetEngine",
                "BetEngine: findBet null bets site1=${foundPair.site1.groupId}"
            )
            foundPair.sureBets = java.util.Collections.synchronizedList(
                ArrayList<SolvoNix>()
            )
        }
    } else {
        failCount.incrementAndGet()
    }
    val done: Int = progressCount.incrementAndGet()
    // Integer percent of finished pairs, rounded down: 3 done of 8 gives 37.
    val progressPercent: Int = done * 100 / totalCount
    lastProgressAt.set(System.currentTimeMillis())
    val elapsedMs = System.currentTimeMillis() - startTime
    // Pairs finished per second since startTime, or 0.0 when no millisecond has passed.
    val rate =
        if (elapsedMs > 0) (done * 1000.0 / elapsedMs) else 0.0
    val okSnapshot = okCount.get()
    val failSnapshot = failCount.get()
    val activeSnapshot = activeCount.get()
    val statusLabel = if (foundPair != null) "ok" else "fail"
    val sureBetsCount = foundPair?.sureBets?.size ?: 0
    Log.i(
        "BetEngine",
        "BetEngine: PROGRESS $progressPercent% ($done/$totalCount) ok=$okSnapshot fail=$failSnapshot active=$activeSnapshot elapsedMs=$elapsedMs rate=${rate}/s pair=$pairKey result=$statusLabel surebets=$sureBetsCount"
    )
    // The event carries the found pair, or null after a failed fetch, together with the percent
    // computed above.
    engine.resultSink.tryEmit(
        ProgressEvent(
            gamePair = if (foundPair != null) foundPair else null,
            progressPercent = progressPercent
        )
    )
}
