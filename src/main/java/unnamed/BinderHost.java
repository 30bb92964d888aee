/*
 * A platform object that exposes the IBinder it hands out.
 */
package unnamed;

import android.os.IBinder;

/** A platform object that hands out its IBinder. */
public interface BinderHost {
    IBinder getBinder();
}
