/*
 * Builds a BetEngine from the session's primary and secondary site ids, the profile's per-site
 * settings and maximum, and the stored MINIMUM_KEY preference (0 when absent). It then runs the
 * engine on this one game pair and passes every progress event to progressCollector until the flow
 * ends.
 */
package unnamed

import com.solvonix.model.GamePair
import kotlinx.coroutines.flow.conflate

internal suspend fun startBetFlow(
    session: DetailViewModel,
    doShowDown: Boolean,
    callback: SportType,
    gamePair: GamePair
) {
    // Posts -1 to progress before any engine work starts.
    session.progress.postValue(-1)
    val settings1 = session.sites.primary
    val prefs1 = settings1.id
    val settings2 = session.sites.secondary
    val prefs2 = settings2.id
    val settings3 = session.profile.config
    val site1Settings = settings3.site1Settings
    val settings4 = session.profile.config
    val site2Settings = settings4.site2Settings
    val settings5 = session.profile.config
    val maxPercent = settings5.maxSolvonix
    val minimum = session.prefs.preferences.getInt("MINIMUM_KEY", 0)
    val engine = BetEngine(
        session.api,
        session.loader,
        doShowDown,
        callback,
        prefs1,
        prefs2,
        site1Settings,
        site2Settings,
        maxPercent,
        minimum
    )
    // The engine is stored on the session before collection starts, so it can be reached while the
    // flow runs.
    session.engine = engine
    val singlePair = listOf(gamePair)
    // With conflate, a slow collector skips to the newest event and does not hold back the engine.
    val flow = engine.startBets(1, singlePair).conflate()
    flow.collect(
        progressCollector(
            session,
            gamePair,
            doShowDown,
            callback
        )
    )
}
