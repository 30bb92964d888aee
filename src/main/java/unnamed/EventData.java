package unnamed;

/** The data of an event an EventHandler is told of. */
public class EventData {
}
