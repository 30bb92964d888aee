/*
 * Holds shared network state with no logic of its own; the connected flag starts false until
 * something sets it.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The network state, like AppCenter's NetworkStateHelper: whether a network callback last reported
 * a connection, the connectivity manager to poll otherwise, and the clients listening for changes.
 */
public final class NetworkStateMonitor {
    public final AtomicBoolean connected = new AtomicBoolean();
    public final ConnectivityManager connectivityManager;
    /**
     * A copy-on-write set, so listeners can change during a notification, and adding the same one
     * twice keeps a single copy.
     */
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public NetworkStateMonitor(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
