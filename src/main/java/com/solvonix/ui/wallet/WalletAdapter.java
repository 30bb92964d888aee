/*
 * A RecyclerView adapter over a list of wallets supplied by its creator. onCreateViewHolder
 * inflates wallet_row and wraps the card and its two text views in a BetStackBinding that Holder
 * keeps. onBindViewHolder fills in the name and address from the wallet at the given position. The
 * list is read on every bind and count, so a change to it needs an adapter notification.
 */
package com.solvonix.ui.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.solvonix.R;
import com.solvonix.service.dto.WalletDTO;

import java.util.List;

import unnamed.BetStackBinding;
import unnamed.DispatchClickListener;
import unnamed.ViewIds;

/**
 * The wallets sheet's rows: each wallet's name and address; a tapped row copies the address.
 */
public final class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.Holder> {

    /** One row and its binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final BetStackBinding binding;

        public Holder(BetStackBinding binding) {
            // binding.root has a loose type, so it is cast to View, and it must be the inflated
            // card.
            super((View) binding.root);
            this.binding = binding;
        }
    }

    public final List<WalletDTO> wallets;

    public WalletAdapter(List<WalletDTO> wallets) {
        this.wallets = wallets;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_row, parent, false);
        // The row's top element must be a MaterialCardView, and the layout must contain views with
        // the ids name and address for the binding's text fields.
        return new Holder(new BetStackBinding((MaterialCardView) row, (TextView) row.findViewById(ViewIds.name),
                (TextView) row.findViewById(ViewIds.address)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each bind also replaces the row's click listener (a DispatchClickListener with code 5,
        // the binding and the wallet), so a recycled row acts on the wallet it now shows.
        WalletDTO wallet = wallets.get(position);
        holder.binding.name.setText(wallet.getName());
        holder.binding.address.setText(wallet.getAddress());
        ((View) holder.binding.root).setOnClickListener(new DispatchClickListener(5, holder.binding, wallet));
    }

    @Override
    public int getItemCount() {
        // The row count always equals the list size, so an empty list shows no rows.
        return wallets.size();
    }
}
