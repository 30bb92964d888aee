/*
 * A RecyclerView row holder that looks up its name and price views once, at creation, and keeps
 * the listener that taps are handed to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One plan of the subscriptions sheet: its name and price.
 */
public final class SubsViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView price;
    public final ItemListener listener;

    public SubsViewHolder(View itemView, ItemListener listener) {
        super(itemView);
        // findViewById returns null when the row layout lacks the id, and that only fails later,
        // at bind time.
        this.name = itemView.findViewById(ViewIds.name);
        this.price = itemView.findViewById(ViewIds.textPrice);
        this.listener = listener;
    }
}
