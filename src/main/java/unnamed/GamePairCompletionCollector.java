/*
 * Flow collector that turns scan progress events into view-model updates. Each ProgressEvent
 * carries an optional finished game pair in first and a percentage in second. A matched pair is
 * marked DONE and published, then the percentage is published, and reaching exactly 100 ends the
 * scan. emit never suspends and returns Unit.INSTANCE directly on both paths.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.solvonix.model.GamePair;
import com.solvonix.model.GamePairStatus;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GamePairCompletionCollector implements FlowCollector<Object> {
    public final SearchViewModel viewModel;
    public final boolean notifyOnFinish;
    public final BetCallback dialogState;

    public GamePairCompletionCollector(SearchViewModel viewModel, boolean notifyOnFinish, BetCallback dialogState) {
        this.viewModel = viewModel;
        this.notifyOnFinish = notifyOnFinish;
        this.dialogState = dialogState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ProgressEvent progressEvent = (ProgressEvent) value;
        ProgressEvent capital;
        GamePair gamePair;
        // A null first, or a pair that viewModel.findPair cannot match, skips straight to the
        // progress update.
        if (progressEvent.first != null && (capital = viewModel.findPair((GamePair) progressEvent.first)) != null) {
            gamePair = (GamePair) capital.second;
            gamePair.setStatus(GamePairStatus.DONE);
            viewModel.completedPair.setValue(capital);
            Collection sureBets = gamePair.getSureBets();
            if (sureBets != null && !sureBets.isEmpty()) {
                viewModel.refreshResults();
            }
        }

        int progress = ((Number) progressEvent.second).intValue();
        viewModel.progress.setValue(progress);
        // Only the exact value 100 finishes the scan; for example, 99 returns here right after
        // publishing the progress.
        if (progress != 100) {
            return Unit.INSTANCE;
        }
        viewModel.refreshResults();
        viewModel.finished.setValue(true);
        BetEngine engine = viewModel.engine;
        if (engine != null) {
            engine.stop();
        }

        final boolean notifyOnFinish = this.notifyOnFinish;
        final BetCallback dialogState = this.dialogState;
        // finishScan runs one second later on the main thread, receiving the flag and callback
        // captured at construction.
        new Handler(Looper.getMainLooper()).postDelayed(() -> viewModel.finishScan(notifyOnFinish, dialogState), 1000L);

        return Unit.INSTANCE;
    }
}
