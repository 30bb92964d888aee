/*
 * Holds the views of one game-pair row, found once by id when the row is created, so binding a row
 * needs no further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvonix.R;

/** Views of a game-pair row: the card and the texts of both sites' games. */
public final class Binding {
    public final View root;
    public final TextView textTeam1;
    public final TextView textTeam2;
    public final TextView textTeam1Site2;
    public final TextView textTeam2Site2;
    public final TextView textLeague;
    public final TextView textTime;
    /** The pair's best sure-bet percent, once its scan found one. */
    public final TextView percent;

    /**
     * findViewById returns null for an id the layout lacks, so item_game_pair must contain all
     * seven ids.
     */
    public Binding(View root) {
        this.root = root;
        this.textTeam1 = root.findViewById(R.id.textTeam1);
        this.textTeam2 = root.findViewById(R.id.textTeam2);
        this.textTeam1Site2 = root.findViewById(R.id.textTeam1Site2);
        this.textTeam2Site2 = root.findViewById(R.id.textTeam2Site2);
        this.textLeague = root.findViewById(R.id.textLeague);
        this.textTime = root.findViewById(R.id.textTime);
        this.percent = root.findViewById(R.id.percent);
    }

    /**
     * Inflates against the parent to get its layout params, but with attachToRoot false, because
     * RecyclerView adds the row itself.
     */
    public static Binding inflate(ViewGroup parent) {
        return new Binding(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_pair, parent, false));
    }
}
