package unnamed;

/** Stands for the data of an event an EventHandler is told of. */
public class EventData {
}
