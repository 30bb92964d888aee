/*
 * Shows a list of game pairs in a RecyclerView: submit replaces the whole list, onBindViewHolder
 * fills one card from a pair's two Game sides, and taps go to the handler given at construction.
 * The isLive flag, fixed per adapter, decides whether the time column shows a live label or a
 * formatted start time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.model.Game;
import com.solvonix.model.GamePair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The search screen's list: one card per game pair with both sites' teams, the league and the
 * start time, or "Live" for live games. A tap hands the pair to the handler.
 */
public final class GamesAdapter extends RecyclerView.Adapter<CardViewHolder> {
    public final ValueHandler handler;
    public final SportType sportType;
    public final String baseUrl;
    public final boolean isLive;
    public final List<GamePair> pairs = new ArrayList<>();

    public GamesAdapter(ValueHandler handler, SportType sportType, String baseUrl, boolean isLive) {
        this.handler = handler;
        this.sportType = sportType;
        this.baseUrl = baseUrl;
        this.isLive = isLive;
    }

    /**
     * Replaces every pair and rebinds all rows; a null list leaves the adapter empty rather than
     * failing.
     */
    public void submit(List games) {
        pairs.clear();
        if (games != null) {
            pairs.addAll(games);
        }
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a callback that forwards the tapped pair to the one shared handler.
        return new CardViewHolder(this, Binding.inflate(parent), pair -> handler.handle(pair));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        GamePair pair = pairs.get(position);
        Game first = pair.getSite1();
        Game second = pair.getSite2();
        Binding binding = holder.binding;
        binding.textTeam1.setText(first.getTeam1());
        binding.textTeam2.setText(first.getTeam2());
        binding.textTeam1Site2.setText(second.getTeam1());
        binding.textTeam2Site2.setText(second.getTeam2());
        binding.textLeague.setText(first.getLeague());
        // Start times are in seconds, hence the times 1000 for Date's milliseconds; they are
        // formatted in the device time zone with the US locale.
        binding.textTime.setText(isLive ? holder.itemView.getContext().getString(StringIds.title_live) : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(first.getStartTs() * 1000)));
        binding.root.setOnClickListener(new DispatchClickListener(0, holder, pair));
        // The value is shown as given, so 2.5 becomes 2.5%, and the badge is hidden when it is
        // zero or below.
        double best = ModelUtils.sortValue(pair);
        binding.percent.setText(best + "%");
        binding.percent.setVisibility(best > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return pairs.size();
    }
}
