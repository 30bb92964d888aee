package unnamed;

/** Stands for the source an EventHandler is told an event came from. */
public class EventSource {
}
