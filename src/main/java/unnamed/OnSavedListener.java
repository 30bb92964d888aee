/*
 * A callback with no arguments, called once the values are already stored.
 */
package unnamed;

/**
 * Told by a settings sheet after its Done button has stored the values.
 */
public interface OnSavedListener {

    void onSaved();
}
