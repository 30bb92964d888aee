/*
 * A single-method callback that receives the chosen selection as an int.
 */
package unnamed;

/**
 * Told which field of a time picker (hour or minute) a chip selected (Material's time picker).
 */
public interface TimeSelectionListener {

    void onSelectionChanged(int selection);
}
