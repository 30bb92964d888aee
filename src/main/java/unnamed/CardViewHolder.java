/*
 * Bundles a view binding with the adapter and listener it was created for, so binding code can
 * reach all three from the holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder
extends RecyclerView.ViewHolder {
    public final GamesAdapter adapter;
    public final Binding binding;
    public final Listener listener;

    public CardViewHolder(GamesAdapter adapter, Binding binding, Listener listener) {
        super((MaterialCardView)binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.listener = listener;
    }
}
