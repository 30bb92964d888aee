package unnamed;

import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;

public final class ObjectPair extends AbstractBroadcastController {

	/**
	 * Hands both values to the superclass constructor unchanged, in this order.
	 */
	public ObjectPair(Object val, Object merge) {
		super(val, merge);
	}

	// In this role (a value and what it is merged with) nothing is broadcast, watched or notified:
	// the controller hooks below listen for no action, follow no night mode and do nothing.
	@Override
	public IntentFilter createIntentFilter() {
		return new IntentFilter();
	}

	@Override
	public int getCurrentState() {
		return AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
	}

	@Override
	public void onEvent(Event event) {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onDetach() {
	}

	@Override
	public void onDestroy() {
	}
}
