package com.solvonix.ui.minimum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import unnamed.ActionClickListener;
import unnamed.BetStackBinding;
import unnamed.ClassLookup;
import unnamed.DialogBinding;
import unnamed.FactoryProducer;
import unnamed.LayoutIds;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MinimumState;
import unnamed.Producer;
import unnamed.SliderChangeHandler;
import unnamed.StoreProducer;
import unnamed.TypeRef;
import unnamed.ValueFunction;
import unnamed.ValueObserverAdapter;
import unnamed.ViewErrors;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class MinimumDialog extends Hilt_MinimumDialog {
    public DialogBinding binding;
    public final BetStackBinding viewModel;

    public MinimumDialog() {
        // The view model is resolved lazily from this dialog's own store
        Producer ownerProducer = new Producer(8, this);
        Producer storeOwnerProducer = new Producer(9, ownerProducer);
        LazyValue owner = Lazies.lazy(LazyMode.NONE, storeOwnerProducer);
        TypeRef viewModelClass = ClassLookup.classOf(MinimumState.class);
        StoreProducer storeProducer = new StoreProducer(owner, 8);
        StoreProducer extrasProducer = new StoreProducer(owner, 9);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 4);
        viewModel = new BetStackBinding(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dialog_minimum, container, false);
        int id = ViewIds.buttonDone;
        MaterialButton buttonDone = (MaterialButton) ViewFinder.findChildViewById(id, view);
        if (buttonDone != null) {
            id = ViewIds.imageSite1;
            if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                id = ViewIds.layout1;
                if ((MaterialCardView) ViewFinder.findChildViewById(id, view) != null) {
                    id = ViewIds.slider;
                    Slider slider = (Slider) ViewFinder.findChildViewById(id, view);
                    if (slider != null) {
                        id = ViewIds.textHeader;
                        if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                            id = ViewIds.textValue;
                            TextView textValue = (TextView) ViewFinder.findChildViewById(id, view);
                            if (textValue != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new DialogBinding(root, buttonDone, slider, textValue, 12);

                                ((MinimumState) viewModel.getValue()).minimum.observe(getViewLifecycleOwner(),
                                        new ValueObserverAdapter(new ValueFunction(5, this), 2));

                                ((Slider) binding.second).V(new SliderChangeHandler(this));
                                ((MaterialButton) binding.first).setOnClickListener(new ActionClickListener(4, this));

                                MinimumState state = (MinimumState) viewModel.getValue();
                                state.minimum.setValue(state.settings.preferences.getInt("MINIMUM_KEY", 0));

                                return root;
                            }
                        }
                    }
                }
            }
        }
        ViewErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
