/*
 * Callback the settings sheet invokes through onDone when it finishes.
 */
package unnamed;

/**
 * Told when the settings sheet is done.
 */
public interface SettingHelper {

    void onDone();
}
