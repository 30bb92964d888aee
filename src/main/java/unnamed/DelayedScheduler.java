/*
 * Event-loop state held in a volatile int, with its field offset looked up once for UnsafeAccess.
 */
package unnamed;

/** The event loop as its delayed tasks see it: state 1 once it is completed and takes no more tasks. */
public class DelayedScheduler {
    public static final int initMarker = 0;
    /** The offset of state, for volatile reads through UnsafeAccess. */
    public static final long stateOffset;
    public volatile int state;

    static {
        try {
            // If the state field cannot be found, class loading fails with
            // ExceptionInInitializerError and the class stays unusable.
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(DelayedScheduler.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
