package unnamed;

import com.solvonix.model.GamePair;
import com.solvonix.model.SolvoNix;

import java.util.List;

/**
 * What a game pair is sorted by: its best sure-bet percent, 0 without any.
 */
public final class ModelUtils {

    private ModelUtils() {
    }

    public static Double sortValue(GamePair pair) {
        double best = 0;
        List bets = pair.getSureBets();
        if (bets != null) {
            for (Object bet : bets.toArray()) {
                best = Math.max(best, ((SolvoNix) bet).getPercent());
            }
        }
        return best;
    }
}
