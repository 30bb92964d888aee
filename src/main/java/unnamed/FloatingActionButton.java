/*
 * A View whose expanded state lives in the nested holder r; the flag starts false until code
 * writes r.a.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Material's FloatingActionButton as an expandable widget: r holds whether it is expanded (a). */
public class FloatingActionButton extends View implements FabHolder {
    /**
     * Final, but its flag is mutable, so isExpanded reflects every write.
     */
    public final ExpandedState r = new ExpandedState();

    public FloatingActionButton(Context context) {
        super(context);
    }

    @Override
    public boolean isExpanded() {
        return r.a;
    }

    /** Its ExpandableWidgetHelper: the expanded flag. */
    public static final class ExpandedState {
        public boolean a;
    }
}
