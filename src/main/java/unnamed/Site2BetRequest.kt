/*
 * Builds a suspending block that fetches the second site's game data for a pair and logs start,
 * success, cancellation or failure with elapsed milliseconds. Errors come back as a failed Result
 * instead of being thrown.
 */
package unnamed

import android.util.Log
import com.solvonix.model.GamePair
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

fun site2BetRequest(
    pair: GamePair,
    client: Site2Client,
): suspend CoroutineScope.() -> Result<String> = {
    val start = System.currentTimeMillis()
    Log.d("BetEngine", "BetEngine: SITE2_REQ start gameId=" + pair.site1.gameId)
    try {
        // The request uses the second site's game id, while every log line is keyed by the first
        // site's id.
        val body = client.requestGame(pair.site2.gameId)
        Log.i(
            "BetEngine",
            "BetEngine: SITE2_OK gameId=" + pair.site1.gameId + " bytes=" + body.length + " ms=" +
                (System.currentTimeMillis() - start)
        )
        Result.success(body)
    } catch (e: CancellationException) {
        Log.w(
            "BetEngine",
            "BetEngine: SITE2_CANCEL gameId=" + pair.site1.gameId + " ms=" + (System.currentTimeMillis() - start)
        )
        // Rethrown so cancellation still propagates; the Throwable branch below would otherwise
        // turn it into an ordinary failed Result.
        throw e
    } catch (e: Throwable) {
        Log.e(
            "BetEngine",
            "BetEngine: SITE2_FAIL gameId=" + pair.site1.gameId + " type=" + e.javaClass.simpleName + " ms=" +
                (System.currentTimeMillis() - start),
            e
        )
        Result.failure(e)
    }
}
