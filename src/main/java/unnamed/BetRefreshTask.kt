/*
 * Builds a BetEngine from the same site ids, per-site settings, maximum and MINIMUM_KEY preference
 * as the single-pair starter. It then runs the engine over all the pairs currently loaded and
 * hands the conflated progress to refreshCollector.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

internal suspend fun refreshBets(
    viewModel: PairLoadViewModel,
    doShowDown: Boolean,
    callback: BetCallback
) {
    val settings1 = viewModel.sites.primary
    val prefs1 = settings1.id
    val settings2 = viewModel.sites.secondary
    val prefs2 = settings2.id
    val settings3 = viewModel.profile.config
    val site1Settings = settings3.site1Settings
    val settings4 = viewModel.profile.config
    val site2Settings = settings4.site2Settings
    val settings5 = viewModel.profile.config
    val maxPercent = settings5.maxSolvonix
    val minimum = viewModel.prefs.preferences.getInt("MINIMUM_KEY", 0)
    val engine = BetEngine(
        viewModel.api,
        viewModel.loader,
        doShowDown,
        callback.sport,
        prefs1,
        prefs2,
        site1Settings,
        site2Settings,
        maxPercent,
        minimum
    )
    viewModel.engine = engine
    // The pairs are read once here, before the engine starts.
    val pairs = viewModel.pairs.currentValue()
    // Because of conflate, only the latest event reaches a slow collector.
    val flow = engine.startBets(4, pairs).conflate()
    flow.collect(
        refreshCollector(viewModel, doShowDown, callback)
    )
}
