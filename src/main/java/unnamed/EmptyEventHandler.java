/*
 * An EventHandler whose handle accepts any message and does nothing.
 */
package unnamed;

/** An event handler that ignores every message. */
public final class EmptyEventHandler extends EventHandler {
    @Override
    public void handle(EventMessage eventMessage) {
    }
}
