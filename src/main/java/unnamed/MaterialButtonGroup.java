/*
 * Base for a button group that keeps one overflow menu for its whole lifetime; the menu's popup
 * controller f starts null until something assigns it.
 */
package unnamed;

/**
 * A button group whose overflow button opens a menu popup (Material's button group).
 */
public abstract class MaterialButtonGroup {

    public static int w;

    /** The overflow menu: f is its popup. */
    public final OverflowMenu q = new OverflowMenu();

    /** Brings the overflow menu up to date with the buttons that don't fit. */
    public abstract void l();

    public static final class OverflowMenu {
        public PopupController f;
    }
}
