/*
 * An abstract base for a single accessibility property of a view. Each subclass fixes variant
 * through the constructor, while the tag key, change type, minimum SDK and value type are set on
 * the fields after construction. Subclasses supply the read, the write and the test for whether a
 * new value differs.
 */
package unnamed;

import android.view.View;

/** One accessibility property of a view, as androidx.core's ViewCompat keeps it. */
public abstract class AccessibilityViewProperty {
    public final int variant;
    /** The tag key, the contentChangeType, the framework's minimum SDK and the value type. */
    public int tagKey;
    public int changeType;
    public int minSdk;
    public Class type;

    public AccessibilityViewProperty(int variant) {
        this.variant = variant;
    }

    /** Reads the property from the view. */
    public abstract Object frameworkGet(View view);

    /** Writes the property to the view. */
    public abstract void frameworkSet(View view, Object obj);

    /** True when the two values differ. */
    public abstract boolean shouldUpdate(Object obj, Object obj2);
}
