/*
 * Lists the types a saved-state value may have, as a mutable static ArrayList of Class objects.
 * Primitives appear both as primitive classes and as their array classes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The value types a saved state can keep.
 */
public final class SavedStateTypes {

    /**
     * The list is public and mutable, so any code can change it at runtime; its entries include
     * interfaces such as Parcelable, Serializable and CharSequence, not only concrete classes.
     */
    public static final ArrayList ACCEPTED_TYPES = new ArrayList(Arrays.asList(boolean.class, boolean[].class, double.class, double[].class,
            int.class, int[].class, long.class, long[].class, String.class, String[].class, android.os.Binder.class, Bundle.class, byte.class, byte[].class,
            char.class, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, float.class, float[].class, Parcelable.class,
            Parcelable[].class, Serializable.class, short.class, short[].class, SparseArray.class, Size.class, SizeF.class));

    private SavedStateTypes() {
    }

}
