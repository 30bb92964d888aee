/*
 * A single-callback interface: its one method takes no arguments and returns nothing.
 */
package unnamed;

/**
 * What ForceLoginDialog's yes does: log in again, taking the session over from the other device.
 */
public interface ForceLoginListener {

    void onForceLogin();
}
