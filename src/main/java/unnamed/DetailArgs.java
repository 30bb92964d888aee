/*
 * Reads the detail screen's three arguments from a navigation Bundle and rejects a bundle that
 * lacks any of them.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.solvonix.model.GamePair;

/**
 * The detail screen's navigation arguments: the pair, its sport id and whether it is live.
 */
public final class DetailArgs implements NavArgs {

    public final GamePair gamePair;
    public final int sportId;
    public final boolean live;

    public DetailArgs(GamePair gamePair, int sportId, boolean live) {
        this.gamePair = gamePair;
        this.sportId = sportId;
        this.live = live;
    }

    public static DetailArgs fromBundle(Bundle bundle) {
        // The class loader must be set before getSerializable so that the GamePair class can be
        // resolved.
        bundle.setClassLoader(DetailArgs.class.getClassLoader());
        GamePair gamePair = (GamePair) bundle.getSerializable("gamePair");
        // getInt and getBoolean would return 0 and false for a missing key, so containsKey is what
        // catches absence; the int id is stored under sportType.
        if (gamePair == null || !bundle.containsKey("isLive") || !bundle.containsKey("sportType")) {
            throw new IllegalArgumentException("Required arguments \"gamePair\", \"isLive\" and \"sportType\" are missing");
        }
        return new DetailArgs(gamePair, bundle.getInt("sportType"), bundle.getBoolean("isLive"));
    }
}
