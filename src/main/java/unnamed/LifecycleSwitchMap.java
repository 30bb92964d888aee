/*
 * Table from Lifecycle.Event ordinals to case numbers for switch statements: create 1, resume 2,
 * stop 3, destroy 4, and all other events 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] EVENT_SWITCH_MAP;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Each NoSuchFieldError catch lets the table still build if a constant is absent at
        // runtime, leaving that slot 0.
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        EVENT_SWITCH_MAP = is;
    }
}
