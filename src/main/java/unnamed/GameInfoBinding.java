/*
 * Holds the detail screen's game-header views as final fields set once by the constructor.
 * DetailBinding hands textTime and indicator to its LiveHeaderBinding, so those two view objects
 * are reachable through both bindings.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The detail screen's game header: both sites' teams, league, site id, time or minute, date or score.
 */
public final class GameInfoBinding {

    public final ImageView imageTeam1;
    public final ImageView imageTeam2;
    public final TextView indicator;
    public final TextView textLeague;
    public final TextView textSiteId1;
    public final TextView textTeam1;
    public final TextView textTeam1Site2;
    public final TextView textTeam2;
    public final TextView textTeam2Site2;
    public final TextView textTime;

    /**
     * All parameters are ImageView or TextView, so arguments are matched only by position; two
     * swapped TextViews compile but bind the wrong names.
     */
    public GameInfoBinding(ImageView imageTeam1, ImageView imageTeam2, TextView indicator, TextView textLeague, TextView textSiteId1, TextView textTeam1, TextView textTeam1Site2, TextView textTeam2, TextView textTeam2Site2, TextView textTime) {
        this.imageTeam1 = imageTeam1;
        this.imageTeam2 = imageTeam2;
        this.indicator = indicator;
        this.textLeague = textLeague;
        this.textSiteId1 = textSiteId1;
        this.textTeam1 = textTeam1;
        this.textTeam1Site2 = textTeam1Site2;
        this.textTeam2 = textTeam2;
        this.textTeam2Site2 = textTeam2Site2;
        this.textTime = textTime;
    }
}
