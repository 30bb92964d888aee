package unnamed;

/** Stands for a message an EventHandler handles. */
public class EventMessage {
}
