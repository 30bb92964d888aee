package unnamed;

import androidx.lifecycle.Observer;

import com.solvonix.MainActivity;

/**
 * MainActivity's observer of AppState.observableState (kind 3).
 */
public final class ChangeListener implements Observer<Object> {

    public final int kind;
    public final MainActivity activity;

    public ChangeListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
    }
}
