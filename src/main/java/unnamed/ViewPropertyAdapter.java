/*
 * Lets one class stand for four accessibility properties of an Android View, chosen by `kind`: 0
 * is screen-reader focusable, 1 is pane title, 2 is state description, and any other value is
 * heading. The constructor fills the tag key, value type, change type and minimum SDK fields
 * inherited from AccessibilityViewProperty. frameworkGet and frameworkSet call the View methods
 * directly. These were added in API 28, with state description added in API 30.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends AccessibilityViewProperty {

    /**
     * Values above 2 or below 0 all fall to the heading property.
     */
    public final int kind;

    public ViewPropertyAdapter(int tagKey, Class type, int changeType, int minSdk, int kind) {
        super(0);
        this.kind = kind;
        this.tagKey = tagKey;
        this.type = type;
        this.changeType = changeType;
        this.minSdk = minSdk;
    }

    @Override
    public final Object frameworkGet(View view) {
        switch (this.kind) {
            case 0:
                // The boolean is autoboxed to Boolean, matching the type that frameworkSet and
                // shouldUpdate cast to.
                return view.isScreenReaderFocusable();
            case 1:
                return view.getAccessibilityPaneTitle();
            case 2:
                return view.getStateDescription();
            default:
                return view.isAccessibilityHeading();
        }
    }

    @Override
    public final void frameworkSet(View view, Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed, so a null value throws NullPointerException here, and a
                // value of another type throws ClassCastException.
                view.setScreenReaderFocusable((Boolean) obj);
                return;
            case 1:
                view.setAccessibilityPaneTitle((CharSequence) obj);
                return;
            case 2:
                view.setStateDescription((CharSequence) obj);
                return;
            default:
                view.setAccessibilityHeading((Boolean) obj);
                return;
        }
    }

    // Returns true when the two values differ.
    @Override
    public final boolean shouldUpdate(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // null counts as false, so shouldUpdate(null, FALSE) is false and shouldUpdate(null, TRUE) is
                // true.
                return (bool != null && bool.booleanValue()) != (bool2 != null && bool2.booleanValue());
            case 1:
                // TextUtils.equals compares character content and treats two nulls as equal, so
                // (null, null) needs no update but (null, "") does.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            case 2:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                return (bool3 != null && bool3.booleanValue()) != (bool4 != null && bool4.booleanValue());
        }
    }
}
