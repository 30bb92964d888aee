/*
 * Pairs an AppCompat action bar with the toolbar view that shows it. of() builds the pair only
 * when both exist. The constructor wraps the toolbar in a ToolbarWidgetWrapper with the bar's
 * display options as they are at that moment.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** An activity's action bar with the toolbar that shows it (decorToolbar). */
public final class ActionBarCompat {
    public final ActionBar actionBar;
    public final ToolbarWidgetWrapper decorToolbar;

    public ActionBarCompat(ActionBar actionBar, Toolbar toolbar) {
        this.actionBar = actionBar;
        this.decorToolbar = new ToolbarWidgetWrapper(toolbar, actionBar.getDisplayOptions());
    }

    /** Null when the activity has no action bar. */
    public static ActionBarCompat of(Activity activity) {
        // The cast requires an AppCompatActivity, and any other Activity throws ClassCastException
        // here.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        return actionBar == null || toolbar == null ? null : new ActionBarCompat(actionBar, toolbar);
    }
}
