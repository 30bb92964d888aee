/*
 * Observes the app's shared state for the main activity. When a (message, listener) pair arrives,
 * it shows the force-login dialog with them.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.solvonix.MainActivity;
import com.solvonix.ui.login.ForceLoginDialog;

import kotlin.Pair;

/**
 * MainActivity's observer of AppState.observableState (kind 3): shows ForceLoginDialog for a
 * (message, ForceLoginListener) pair that a login view model posts.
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
        // A login refused because the account is in use on another device: ask before taking it over.
        if (value instanceof Pair) {
            Pair<?, ?> request = (Pair<?, ?>) value;
            new ForceLoginDialog((String) request.getFirst(), (ForceLoginListener) request.getSecond())
                    .show(activity.getSupportFragmentManager(), "");
            // Resetting to null stops LiveData from handing the same pair to a new observer after
            // the activity is recreated. The null that then comes back through onChanged fails the
            // Pair check and does nothing.
            AppState.observableState.setValue(null);
        }
    }
}
