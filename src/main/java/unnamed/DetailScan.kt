/*
 * Rescans one pair for the detail screen: CoroutineLauncher starts a DetailLoadTask in the given
 * scope, and its run loop calls startBetFlow over and over. progressCollector posts each
 * ProgressEvent to the DetailViewModel and throws ScanFinished at 100 %, which run catches before
 * pausing and scanning again.
 */
package unnamed

import com.solvonix.model.GamePair
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: TaskScope, context: CoroutineContext, task: DetailLoadTask, flags: Int): Job = scope.scope.launch(context, block = { task.run() })
}

/** Ends one detail scan once its pair reached 100 %. */
class ScanFinished : Exception()

/** The detail screen's scan of its one pair: scanned again a second after each scan ends, while the view model lives. */
class DetailLoadTask(
    private val viewModel: DetailViewModel,
    private val live: Boolean,
    private val sport: SportType,
    private val pair: GamePair,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun run() {
        while (true) {
            try {
                startBetFlow(viewModel, live, sport, pair)
            } catch (e: ScanFinished) {
                // the next scan starts below
            }
            // Reached after every ScanFinished; any other exception from startBetFlow leaves the
            // loop before getting here.
            delay(1000)
        }
    }
}

/**
 * Publishes the detail scan: the progress, the pair after each scan (and the alert when its sure bets
 * changed and it has some), and at 100 % stops the engine and ends the scan.
 */
@Suppress("UNUSED_PARAMETER")
fun progressCollector(session: DetailViewModel, gamePair: GamePair, live: Boolean, sport: SportType): FlowCollector<Any?> =
    FlowCollector { value ->
        val event = value as ProgressEvent
        // A null first posts only the percent.
        val pair = event.first as GamePair?
        if (pair != null) {
            session.surebets.postValue(pair)
            // Compared with equals to the last published list, so the alert goes out once per
            // change, not on every scan.
            if (pair.sureBets != session.shownBets) {
                session.shownBets = pair.sureBets
                // Three sure bets post 3; a change to a null or empty list updates shownBets but
                // posts nothing.
                if (!pair.sureBets.isNullOrEmpty()) session.message.postValue(pair.sureBets.size)
            }
        }
        session.progress.postValue(event.second as Int)
        if (event.second == 100) {
            session.engine?.stop()
            throw ScanFinished()
        }
    }
