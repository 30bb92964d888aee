/*
 * Flags are volatile, so a cancel set on another thread is seen.
 */
package unnamed;

/** A site-1 bet request in flight: cancelled stops its callbacks; settings say what it asks. */
public class Site1Session {
    public volatile boolean cancelled;
    public Object settings;
}
