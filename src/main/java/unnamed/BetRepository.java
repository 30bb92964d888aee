package unnamed;

import android.content.Context;

/**
 * The bet-key tables that pair the two sites' markets.
 */
public final class BetRepository {

    public final Context context;

    public BetRepository(Context context) {
        this.context = context;
    }
}
