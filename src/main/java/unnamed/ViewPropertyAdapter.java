package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends zi0 {

    public final int kind;

    /**
     * kind chooses the behaviour of all three methods. Kinds 1 and 2 handle CharSequence values,
     * and 0 or any other value handles Boolean.
     */
    public ViewPropertyAdapter(int tagKey, Class type, int changeType, int minSdk, int kind) {
        super(0);
        this.kind = kind;
        this.d = tagKey;
        this.g = type;
        this.f = changeType;
        this.e = minSdk;
    }

    @Override
    public final Object c(View view) {
        switch (this.kind) {
            case 0:
                return gn1.c(view);
            case 1:
                return gn1.a(view);
            case 2:
                return in1.b(view);
            default:
                return gn1.b(view);
        }
    }

    @Override
    public final void d(View view, Object obj) {
        // The value is cast to the type that kind expects, so a mismatched value throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                gn1.f(view, (Boolean) obj);
                return;
            case 1:
                gn1.e(view, (CharSequence) obj);
                return;
            case 2:
                in1.d(view, (CharSequence) obj);
                return;
            default:
                gn1.d(view, (Boolean) obj);
                return;
        }
    }

    // Returns true when the two values differ.
    @Override
    public final boolean g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // null counts as false, so g(null, FALSE) returns false and g(null, TRUE) returns
                // true.
                return (bool != null && bool.booleanValue()) != (bool2 != null && bool2.booleanValue());
            case 1:
                // TextUtils.equals treats two nulls as equal and compares characters, so a String
                // and another CharSequence with the same text count as unchanged.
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
