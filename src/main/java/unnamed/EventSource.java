package unnamed;

/** The source an EventHandler is told an event came from. */
public class EventSource {
}
