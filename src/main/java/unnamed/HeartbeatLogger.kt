/*
 * Logs a status line every five seconds while a batch of pair searches runs. It reads the counters
 * and the active key set that betSearchWorker updates. It stops when the scope is no longer active
 * or when every pair has reported.
 */
package unnamed

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun logHeartbeats(
    scope: CoroutineScope,
    progressCount: AtomicInteger,
    totalCount: Int,
    lastProgressAt: AtomicLong,
    startTime: Long,
    okCount: AtomicInteger,
    failCount: AtomicInteger,
    activeCount: AtomicInteger,
    activeKeys: ConcurrentHashMap.KeySetView<String, Boolean>
) {
    while (scope.isActive) {
        delay(5000.milliseconds)
        val done = progressCount.get()
        // The check comes after the delay, so a finished batch can wait up to five seconds before
        // the loop ends.
        if (done >= totalCount) {
            break
        }
        val stalledMs = System.currentTimeMillis() - lastProgressAt.get()
        val elapsedMs = System.currentTimeMillis() - startTime
        // STALL? is only a log label, shown when no pair has finished for 30 seconds or more.
        // Nothing is cancelled.
        val status: String = if (stalledMs >= 30000L) {
            "STALL?"
        } else {
            "ok"
        }
        val progressPercent = done * 100 / totalCount
        val okSnapshot = okCount.get()
        val failSnapshot = failCount.get()
        val activeSnapshot = activeCount.get()
        val inFlight = activeKeys.size
        // At most 12 keys are logged, and the set can change while it is read.
        val firstKeys = activeKeys.take(12)
        Log.w(
            "BetEngine",
            "BetEngine: HEARTBEAT [$status] progress=$progressPercent% done=$done/$totalCount ok=$okSnapshot fail=$failSnapshot active=$activeSnapshot inFlight=$inFlight elapsedMs=$elapsedMs sinceLastProgressMs=$stalledMs activePairs=$firstKeys"
        )
    }
}
