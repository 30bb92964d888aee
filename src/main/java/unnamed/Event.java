package unnamed;

/** Stands for an event an AbstractBroadcastController is told of. */
public class Event {
}
