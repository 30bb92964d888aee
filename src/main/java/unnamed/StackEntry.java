package unnamed;

/** A navigation back-stack entry being restored. */
public class StackEntry {
}
