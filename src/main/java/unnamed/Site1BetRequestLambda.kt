/*
 * Runs one Site1 game request inside runCatching and logs its start, then either its success with
 * the bet count or its failure, each with the elapsed milliseconds. Cancellation is rethrown, not
 * kept in the Result.
 */
package unnamed

import android.util.Log
import com.solvonix.model.GamePair
import java.util.concurrent.CancellationException

suspend fun site1BetRequest(
    pair: GamePair,
    site1Client: SiteConfig1,
    candidates: MutableList<*>
): Result<ProgressEvent> {
    val launchStart = System.currentTimeMillis()
    Log.d("BetEngine", "BetEngine: SITE1_REQ start gameId=${pair.site1.gameId}")
    return runCatching { Site1Requests.requestGame(site1Client, candidates, pair.site1) }
        .onSuccess {
            Log.i("BetEngine", "BetEngine: SITE1_OK gameId=${pair.site1.gameId} bets=${it.bets.size} ms=${System.currentTimeMillis() - launchStart}")
        }
        .onFailure {
            if (it is CancellationException) {
                Log.w("BetEngine", "BetEngine: SITE1_CANCEL gameId=${pair.site1.gameId} ms=${System.currentTimeMillis() - launchStart}")
                // Rethrowing here lets coroutine cancellation propagate to the caller. Any other
                // error stays inside the failed Result that is returned.
                throw it
            } else {
                Log.e("BetEngine", "BetEngine: SITE1_FAIL gameId=${pair.site1.gameId} type=${it.javaClass.simpleName} ms=${System.currentTimeMillis() - launchStart}", it)
            }
        }
}
