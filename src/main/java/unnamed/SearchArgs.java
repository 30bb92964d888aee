/*
 * Holds the search screen's navigation arguments and parses them from a Bundle, failing when
 * either argument is missing.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.solvonix.service.dto.SportDTO;

/** The search screen's navigation arguments: the sport and whether its live games are shown. */
public final class SearchArgs implements NavArgs {
    public final SportDTO sport;
    public final boolean isLive;

    public SearchArgs(SportDTO sport, boolean isLive) {
        this.sport = sport;
        this.isLive = isLive;
    }

    public static SearchArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the bundle deserialize the SportDTO class when it reads
        // the sport.
        bundle.setClassLoader(SearchArgs.class.getClassLoader());
        SportDTO sport = (SportDTO) bundle.getSerializable("sport");
        // isLive is checked by key presence because getBoolean returns false for a missing key,
        // which could not be told apart from a real false.
        if (sport == null || !bundle.containsKey("isLive")) {
            throw new IllegalArgumentException("Required arguments \"sport\" and \"isLive\" are missing");
        }
        return new SearchArgs(sport, bundle.getBoolean("isLive"));
    }
}
