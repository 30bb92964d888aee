/*
 * A bottom app bar piece that subclasses configure, plus one shared DISPOSED marker instance.
 */
package unnamed;

/** A material BottomAppBar piece that is configured once; also holds kotlinx's REMOVED_TASK marker of a disposed task. */
public abstract class BottomAppBarDelegate {
    public static final SafeContinuation DISPOSED = new SafeContinuation("REMOVED_TASK");

    public abstract void configure();
}
