/*
 * Computes a pair's sort key from its sure bets.
 */
package unnamed;

import com.solvonix.model.GamePair;
import com.solvonix.model.SolvoNix;

import java.util.List;

/** Values that pairs are ordered by. */
public final class ModelUtils {

    private ModelUtils() {
    }

    /** The best sure-bet percent of a pair, 0 while it has none. */
    public static Double sortValue(GamePair pair) {
        // Because the maximum starts at 0, a null or empty list gives 0, percents 1.5 and 3.2 give
        // 3.2, and a lone -0.4 still gives 0.
        double best = 0;
        List sureBets = pair.getSureBets();
        if (sureBets != null) {
            for (Object bet : sureBets) {
                best = Math.max(best, ((SolvoNix) bet).getPercent());
            }
        }
        return best;
    }
}
