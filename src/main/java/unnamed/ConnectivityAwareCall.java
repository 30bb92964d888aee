/*
 * Wraps a network client and holds calls while there is no connectivity. It registers itself as a
 * listener on the shared network monitor. sendAsync runs a call at once when the monitor's flag
 * says connected or when any network reports connected; otherwise it adds the call to pendingCalls
 * and returns it unstarted. close unregisters and drops the queued calls, and reopen registers
 * again.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Decorates an existing client and holds calls while the network is disconnected.
 */
public final class ConnectivityAwareCall extends ClientDecorator {
	public final HashSet pendingCalls;
	public final NetworkStateMonitor networkMonitor;

	public ConnectivityAwareCall(NetworkClient serviceCall, NetworkStateMonitor networkStateAdapter) {
		super(serviceCall);
		this.pendingCalls = new HashSet();
		this.networkMonitor = networkStateAdapter;
		networkStateAdapter.listeners.add(this);
	}

	@Override
	public synchronized CallHandle sendAsync(String url, HashMap headers, RequestTemplate logger, ResponseCallback serviceCallback) {
		PendingCall call =
				new QueuedCall(this.decoratedClient, url, headers, logger, serviceCallback);
		NetworkStateMonitor monitor = this.networkMonitor;
		// Breaking out of this labelled block skips the queueing and runs the call directly.
		connected: {
			if (!monitor.connected.get()) {
				ConnectivityManager connectivityManager = monitor.connectivityManager;
				Network[] allNetworks = connectivityManager.getAllNetworks();
				if (allNetworks != null) {
					for (Network network : allNetworks) {
						try {
							NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
							if (networkInfo != null && networkInfo.isConnected()) {
								break connected;
							}
						} catch (RuntimeException e) {
							StringEquals.warn("AppCenter", "Failed to get network info", e);
						}
					}
				}
				this.pendingCalls.add(call);
				StringEquals.debug("AppCenter", "Call triggered with no network connectivity, waiting " +
								"network to become available...");
				return call;
			}
		}
		call.run();
		return call;
	}

	@Override
	public void reopen() {
		this.networkMonitor.listeners.add(this);
		super.reopen();
	}

	@Override
	public synchronized void close() throws IOException {
		this.networkMonitor.listeners.remove(this);
		this.pendingCalls.clear();
		super.close();
	}
}
