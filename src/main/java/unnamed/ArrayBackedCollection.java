/*
 * Removing at an index shifts the later elements left and clears the freed last slot, so no stale
 * reference stays behind. Example: with f at 3, removing index 0 moves two elements down and f
 * becomes 2.
 */
package unnamed;

/** An array-backed set, as androidx.collection's ArraySet keeps it for its iterator: the elements in array e, f of them in use. */
public class ArrayBackedCollection {
    public Object[] e = new Object[0];
    public int f;

    /** Removes the element at index, moving the later ones down; returns it. */
    public Object a(int index) {
        Object removed = e[index];
        System.arraycopy(e, index + 1, e, index, f - index - 1);
        f--;
        e[f] = null;
        return removed;
    }
}
