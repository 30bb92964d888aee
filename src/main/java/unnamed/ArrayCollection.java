/*
 * Keys and values share indices, so a removal shifts both arrays by the same amount and clears
 * both freed tail slots. Slots at f and beyond hold null or are unused, so index must stay below
 * f.
 */
package unnamed;

/** An array-backed map, as androidx.collection's SimpleArrayMap keeps it for its iterators: f entries in parallel key and value arrays. */
public class ArrayCollection {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int f;

    /** The key at index. */
    public Object f(int index) {
        return keys[index];
    }

    /** The value at index. */
    public Object j(int index) {
        return values[index];
    }

    /** Removes the entry at index, moving the later ones down; returns its value. */
    public Object h(int index) {
        Object removed = values[index];
        // Counts the entries after index; with f at 4 and index 1, two entries move down and f
        // becomes 3.
        int moved = f - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        f--;
        keys[f] = null;
        values[f] = null;
        return removed;
    }
}
