package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * A callback bound to a fragment; kind picks what it does. 2: the user declined a forced update,
 * so the app closes.
 */
public final class FragmentCallback implements Function0<Object> {

    public final int kind;
    public final Object owner;

    public FragmentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((Fragment) owner).requireActivity().finish();
        }
        return UnitValue.INSTANCE;
    }
}
