/*
 * Abstract event handler: subclasses must handle messages, may override onEvent, and EMPTY is
 * shared.
 */
package unnamed;

public abstract class EventHandler {

  public static final EmptyEventHandler EMPTY = new EmptyEventHandler();

  public abstract void handle(EventMessage eventMessage);

  public void onEvent(EventData event, EventSource handle) {
    // Does nothing by default.
  }
}
