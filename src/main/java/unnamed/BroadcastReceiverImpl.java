/*
 * Turns every broadcast into a call to the controller's onPause, whatever action it carries; the
 * intent's action and extras are never read here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver of appcompat's AutoNightModeManager: any broadcast it was registered for makes the controller react (its onPause hook applies the night mode again). */
public final class BroadcastReceiverImpl extends BroadcastReceiver {
    public final AbstractBroadcastController controller;

    public BroadcastReceiverImpl(AbstractBroadcastController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        controller.onPause();
    }
}
