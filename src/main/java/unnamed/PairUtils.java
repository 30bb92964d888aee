/*
 * A linear scan that finds a pair by its game ids.
 */
package unnamed;

import com.solvonix.model.GamePair;

import java.util.List;

/** Pair membership by the two games' ids, since pairs change while they are scanned. */
public final class PairUtils {

    private PairUtils() {
    }

    public static boolean containsPair(List list, GamePair pair) {
        for (Object item : list) {
            GamePair other = (GamePair) item;
            // Order matters: a pair with its two sites swapped does not match, and an empty list
            // gives false.
            if (other.getSite1().getGameId() == pair.getSite1().getGameId() && other.getSite2().getGameId() == pair.getSite2().getGameId()) {
                return true;
            }
        }
        return false;
    }
}
