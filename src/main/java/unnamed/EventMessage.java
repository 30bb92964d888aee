package unnamed;

/** A message an EventHandler handles. */
public class EventMessage {
}
