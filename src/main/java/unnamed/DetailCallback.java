/*
 * Kotlin one-argument callback bound to a DetailFragment whose branch is picked by kind. Kind 0
 * takes an Integer and drives the progress bar. Kind 1 takes a GamePair. It refreshes the live
 * minute and score header when the fragment is live, then hands the pair to the nearest earlier
 * non-graph back-stack entry's saved state under a fixed key, and finally shows the pair's sure
 * bets. Any other kind plays a tone and vibrates, each gated by a preference that defaults to
 * true.
 */
package unnamed;

import android.content.Context;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Vibrator;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvonix.model.GamePair;
import com.solvonix.model.LiveInfo;
import com.solvonix.ui.detail.DetailFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Callback whose behaviour depends on kind. 0 updates the progress bar, 1 applies a new game pair,
 * and any other value plays a tone and vibrates.
 */
public final class DetailCallback implements Function1 {
	/**
	 * Chosen at construction; invoke switches on it, with values other than 0 and 1 taking the
	 * tone-and-vibrate path.
	 */
	public final int kind;
	public final DetailFragment fragment;

	public DetailCallback(DetailFragment fragment, int i) {
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = kind;
		Unit unit = Unit.INSTANCE;
		DetailFragment fragment = this.fragment;
		switch (i) {
			case 0:
				int intValue = ((Integer) obj).intValue();
				// A negative value switches to indeterminate mode; for example -1 shows the
				// spinning bar, while 40 shows a determinate bar at 40.
				if (intValue < 0) {
					((LinearProgressIndicator) fragment.binding.progressBar).setIndeterminate(true);
				} else {
					((LinearProgressIndicator) fragment.binding.progressBar).setIndeterminate(false);
					((LinearProgressIndicator) fragment.binding.progressBar).setProgress(intValue);
				}
				return unit;
			case 1:
				GamePair gamePair = (GamePair) obj;
				boolean isLive = fragment.isLive;
				Object obj2 = null;
				if (isLive) {
					GamePair gamePair2 = fragment.gamePair;
					// gamePair is late-initialised, so reading it before it is set throws through
					// LateInit.
					if (gamePair2 == null) {
						LateInit.throwUninitialized("gamePair");
						throw null;
					}
					LiveInfo liveInfo = gamePair2.getSite1().getLiveInfo();
					if (liveInfo != null) {
						// A negative ts leaves the minute text unchanged; ts 125 shows 125/60 + 1
						// = 3, as "3′".
						if (liveInfo.getTs() >= 0L) {
							((LiveHeaderBinding) fragment.binding.liveHeader).minuteText.setText((int) (liveInfo.getTs() / 60L + 1L) + "′");
						}
						// Negative team scores print as "0", so team1 -1 and team2 2 give "0 - 2".
						String valueOf = liveInfo.getTeam1() >= 0 ? String.valueOf(liveInfo.getTeam1()) : "0";
						String valueOf2 = liveInfo.getTeam2() >= 0 ? String.valueOf(liveInfo.getTeam2()) : "0";
						((LiveHeaderBinding) fragment.binding.liveHeader).scoreText.setText(valueOf + " - " + valueOf2);
					}
				}
				// walk the back stack from the top, skipping the current entry
				Iterator backIterator = CollectionHelper.reversed(NavHelper.findNavController(fragment).impl.backStack).iterator();
				if (backIterator.hasNext()) {
					backIterator.next();
				}
				// The first remaining entry whose destination is not a DestinationGraph is the
				// receiver; if none is found, obj2 stays null and no result is stored.
				Iterator it = SequencesKt.asSequence(backIterator).iterator();
				while (true) {
					if (!it.hasNext()) {
						obj2 = null;
						break;
					}
					Object next = it.next();
					if (!(((BackStackEntry) next).destination instanceof DestinationGraph)) {
						obj2 = next;
						break;
					}
				}
				BackStackEntry backStackEntry2 = (BackStackEntry) obj2;
				SavedStateStore backStackEntry;
				if (backStackEntry2 != null) {
					backStackEntry = (SavedStateStore) backStackEntry2.savedState.getValue();
				} else {
					backStackEntry = null;
				}
				// Without a receiving entry the result is skipped, but the bets below are still
				// shown.
				if (backStackEntry != null) {
					if (gamePair != null) {
						ArrayList acceptedTypes = SavedStateTypes.ACCEPTED_TYPES;
						// The pair may only be stored if it is an instance of one of the
						// ACCEPTED_TYPES classes; the loop scans them in order and reaches the
						// error path when none matches.
						if (acceptedTypes != null && acceptedTypes.isEmpty()) {
							ArgumentChecks.classErrorWithPrefix(GamePair.class, " into saved state", "Can't put value with type ");
							return null;
						}
						int size = acceptedTypes.size();
						int index = 0;
						Object type;
						do {
							if (index >= size) {
								ArgumentChecks.classErrorWithPrefix(GamePair.class, " into saved state", "Can't put value with type ");
								return null;
							}
							type = acceptedTypes.get(index);
							index++;
						} while (!((Class) type).isInstance(gamePair));
					} else {
						ArrayList acceptedTypes = SavedStateTypes.ACCEPTED_TYPES;
					}
					String str = "RESULT_FROM_FRAGMENT_DETAIL";
					// Observers of a live value under this key get the pair at once, and the
					// values map also holds it for later reads.
					Object obj3 = backStackEntry.liveDatas.get(str);
					SavedLiveData liveData = obj3 instanceof SavedLiveData ? (SavedLiveData) obj3 : null;
					if (liveData != null) {
						liveData.setValue(gamePair);
					}
					backStackEntry.values.put(str, gamePair);
				}
				fragment.showBets(gamePair.getSureBets());
				return unit;
			default:
				// ToneGenerator(3, 100) uses the music stream at full volume, and the tone lasts
				// 150 ms.
				if (fragment.getViewModel().settings.prefs.getBoolean("SOUND", true)) {
					new ToneGenerator(3, 100).startTone(96, 150);
				}
				Context context2 = fragment.getContext();
				if (context2 != null && fragment.getViewModel().settings.prefs.getBoolean("VIBRATE", true)) {
					Object systemService = context2.getSystemService("vibrator");
					Vibrator vibrator = (Vibrator) systemService;
					// On API 26 and newer a VibrationEffect from the helper is used; older
					// versions fall back to a plain 200 ms vibration.
					if (Build.VERSION.SDK_INT >= 26) {
						vibrator.vibrate(VibrationHelper.defaultEffect());
					} else {
						vibrator.vibrate(200L);
					}
				}
				return unit;
		}
	}
}
