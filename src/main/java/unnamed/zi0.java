package unnamed;

import android.view.View;

/** Stands for androidx.core's ViewCompat.AccessibilityViewProperty under its shrunk name: one accessibility property of a view. */
public abstract class zi0 {
    public final int variant;
    /** The tag key, the contentChangeType, the framework's minimum SDK and the value type. */
    public int d;
    public int f;
    public int e;
    public Class g;

    public zi0(int variant) {
        this.variant = variant;
    }

    /** Reads the property from the view. */
    public abstract Object c(View view);

    /** Writes the property to the view. */
    public abstract void d(View view, Object obj);

    /** True when the two values differ. */
    public abstract boolean g(Object obj, Object obj2);
}
