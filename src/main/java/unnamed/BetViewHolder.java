/*
 * A list row holder that gives its binding's root to RecyclerView as the item view and keeps the
 * adapter and binding for later use.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A sure-bet row of BetListAdapter.
 */
public final class BetViewHolder extends RecyclerView.ViewHolder {

    public final BetListAdapter adapter;
    public final SolvonixRowBinding binding;

    public BetViewHolder(BetListAdapter adapter, SolvonixRowBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
