/*
 * A mutable box for one int, mode, which is read and written directly.
 */
package unnamed;

/**
 * The night mode chosen on the night-mode sheet.
 */
public final class IntHolder {

    public int mode;
}
