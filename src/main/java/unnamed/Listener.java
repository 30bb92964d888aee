/*
 * Callback with one method that receives the selected GamePair.
 */
package unnamed;

import com.solvonix.model.GamePair;

/** Told when a game pair's row is tapped. */
public interface Listener {
    void onPairSelected(GamePair pair);
}
