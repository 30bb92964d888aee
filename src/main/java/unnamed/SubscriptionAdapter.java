/*
 * A RecyclerView adapter over the given list of plans. Each bind writes the plan's name and price
 * into the holder and attaches a click listener for that plan.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.R;
import com.solvonix.service.dto.SubDTO;

import java.util.List;

/**
 * The plans of the subscriptions sheet; a tapped plan goes to the listener.
 */
public final class SubscriptionAdapter extends RecyclerView.Adapter<SubsViewHolder> {

    public final List<SubDTO> subs;
    public final ItemListener listener;

    public SubscriptionAdapter(List<SubDTO> subs, ItemListener listener) {
        this.subs = subs;
        this.listener = listener;
    }

    @Override
    public SubsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new SubsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_row, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(SubsViewHolder holder, int position) {
        SubDTO sub = subs.get(position);
        holder.name.setText(sub.getName());
        holder.price.setText(String.valueOf(sub.getPrice()));
        // The listener is replaced on every bind, so a recycled holder never reports the plan it
        // showed before.
        holder.itemView.setOnClickListener(new DispatchClickListener(4, holder, sub));
    }

    @Override
    public int getItemCount() {
        // The list is read live, so a change to it needs a notify call before the rows refresh.
        return subs.size();
    }
}
