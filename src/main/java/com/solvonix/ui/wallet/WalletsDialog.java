/*
 * A bottom sheet that lists wallets handed in by its creator and offers a support button. The
 * constructor prepares a lazily created WalletState view model. Its owner comes from nested
 * WalletsDialogProvider instances, its store and extras from StoreProducer, and its factory from
 * FactoryProducer. getDefaultViewModelProviderFactory wraps the fragment's default factory in
 * ViewModelFactory. onCreateView shows the list through a WalletAdapter in a RecyclerView and
 * gives the support button an ActionClickListener with code 10.
 */
package com.solvonix.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvonix.R;
import com.solvonix.service.dto.WalletDTO;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionClickListener;
import unnamed.FactoryProducer;
import unnamed.StoreProducer;
import unnamed.ViewIds;
import unnamed.ViewModelFactory;
import unnamed.WalletState;
import unnamed.WalletsDialogProvider;

/**
 * Bottom sheet listing the profile's wallets to add balance through: a tapped wallet's address is
 * copied, and the support button opens the Telegram support chat named in the config.
 */
public final class WalletsDialog extends BottomSheetDialogFragment {

    public final List<WalletDTO> wallets;
    public final ViewModelLazy viewModel;

    public WalletsDialog(List<WalletDTO> wallets) {
        this.wallets = wallets;
        // The owner is resolved only when the lazy is first read, so constructing the sheet
        // touches no fragment state.
        WalletsDialogProvider ownerProducer = new WalletsDialogProvider(0, new WalletsDialogProvider(1, this));
        // Mode NONE skips synchronisation, so this lazy must be read from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // Nothing is created here; the first read of viewModel's value creates or fetches the
        // WalletState in the owner's store.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletState.class),
                new StoreProducer(owner, 26), new FactoryProducer(this, owner, 13), new StoreProducer(owner, 27));
    }

    /** Used when the framework rebuilds the sheet after a rotation or restore; the list it showed is gone. */
    public WalletsDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt sheet has no wallets to list, so it closes; the balance button opens it anew.
        if (wallets == null) {
            dismiss();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactory receives both this sheet and the fragment's own default factory,
        // instead of that factory being returned directly.
        return new ViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wallets, container, false);
        RecyclerView recycler = view.findViewById(ViewIds.recycler);
        // A LinearLayoutManager built from only a context lays rows out vertically.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the same list object this sheet was given, not a copy.
        recycler.setAdapter(new WalletAdapter(wallets));
        view.findViewById(ViewIds.btnSupport).setOnClickListener(new ActionClickListener(10, this));
        return view;
    }
}
