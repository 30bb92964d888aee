/*
 * Binds the config's sports to grid rows. isLive chooses live or prematch icon paths and ratios
 * for the whole adapter. It keeps the caller's list as given, so the item count follows that
 * list's size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.R;
import com.solvonix.service.dto.SportDTO;

import java.util.List;

/**
 * The sports of the config on a home tab, each with its prematch or live icon.
 */
public final class SportsAdapter extends RecyclerView.Adapter<SportsViewHolder> {

    public final List<SportDTO> sports;
    public final boolean isLive;
    public final String imagePrefixUrl;
    public final SportListener listener;

    public SportsAdapter(List<SportDTO> sports, boolean isLive, String imagePrefixUrl, SportListener listener) {
        this.sports = sports;
        this.isLive = isLive;
        this.imagePrefixUrl = imagePrefixUrl;
        this.listener = listener;
    }

    @Override
    public SportsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SportsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sport_row, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(SportsViewHolder holder, int position) {
        SportDTO sport = sports.get(position);
        // The icon URL is imagePrefixUrl followed by the sport's path, so prefix "P/" and path
        // "soccer.png" give "P/soccer.png". The ratio comes from the same mode.
        holder.bind(sport, imagePrefixUrl + (isLive ? sport.getIconPathLive() : sport.getIconPathPrematch()),
                isLive ? sport.getIconLiveRatio() : sport.getIconPrematchRatio());
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }
}
