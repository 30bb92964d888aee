/*
 * A single-method callback: toggle takes no arguments and returns nothing.
 */
package unnamed;

/**
 * A text field's end icon that opens or closes its drop-down (Material's drop-down end icon).
 */
public interface ToggleController {

    void toggle();
}
