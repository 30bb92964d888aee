/*
 * Holds mutable public fields with no logic of its own; positions starts null, children starts
 * empty, and offset and size start at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutStateHolder {
    public RowHelper rowHelper;
    public int spanCount;
    public int firstIndex;
    public int lastIndex;
    public int totalRows;
    public int currentRow;
    public boolean isMeasured;
    public int[] positions = null;
    public final ArrayList children = new ArrayList();
    public int offset = 0;
    public int size = 0;
}
