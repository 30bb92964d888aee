package unnamed;

/** An event an AbstractBroadcastController is told of. */
public class Event {
}
