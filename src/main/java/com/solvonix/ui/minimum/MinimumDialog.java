/*
 * Shows a bottom sheet with a slider for a minimum value. onCreateView inflates the layout, checks
 * six child views, binds the button, slider and value text, and ties them to a lazily created
 * MinimumState. The state's minimum is observed for the view's lifetime through a ValueFunction,
 * slider changes go to SliderChangeHandler and button clicks go to ActionClickListener. Once
 * everything is wired, the stored minimum is read from preferences and pushed into that state.
 */
package com.solvonix.ui.minimum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActionClickListener;
import unnamed.DialogBinding;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.MinimumState;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.SliderChangeHandler;
import unnamed.StoreProducer;
import unnamed.ValueFunction;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class MinimumDialog extends Hilt_MinimumDialog {
    public DialogBinding binding;
    /**
     * Resolved on its first getValue from the producers built in the constructor, so every
     * viewModel.getValue below returns the same MinimumState.
     */
    public final ViewModelLazy viewModel;

    public MinimumDialog() {
        // The view model is resolved lazily from this dialog's own store
        OwnerProducer ownerProducer = new OwnerProducer(8, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(9, ownerProducer);
        // This lazy takes no lock, so its first read must come from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MinimumState.class);
        StoreProducer storeProducer = new StoreProducer(owner, 8);
        StoreProducer extrasProducer = new StoreProducer(owner, 9);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 4);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        View view = inflater.inflate(R.layout.dialog_minimum, container, false);
        // id follows the lookup in progress, so on failure it names the first missing view in this
        // order.
        int id = ViewIds.buttonDone;
        MaterialButton buttonDone = (MaterialButton) ViewLookup.findChildViewById(id, view);
        if (buttonDone != null) {
            id = ViewIds.imageSite1;
            if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                id = ViewIds.layout1;
                if ((MaterialCardView) ViewLookup.findChildViewById(id, view) != null) {
                    id = ViewIds.slider;
                    Slider slider = (Slider) ViewLookup.findChildViewById(id, view);
                    if (slider != null) {
                        id = ViewIds.textHeader;
                        if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                            id = ViewIds.textValue;
                            TextView textValue = (TextView) ViewLookup.findChildViewById(id, view);
                            if (textValue != null) {
                                // The cast needs a LinearLayout at the root of the layout.
                                LinearLayout root = (LinearLayout) view;
                                binding = new DialogBinding(root, buttonDone, slider, textValue, 12);

                                ((MinimumState) viewModel.getValue()).minimum.observe(getViewLifecycleOwner(),
                                        new ObserverAdapter(new ValueFunction(5, this), 2));

                                ((Slider) binding.second).addOnChangeListener(new SliderChangeHandler(this));
                                ((MaterialButton) binding.first).setOnClickListener(new ActionClickListener(4, this));

                                // Loaded after all listeners are in place, and a missing
                                // MINIMUM_KEY gives 0. Each new view reloads the stored value,
                                // overwriting whatever minimum the state held before.
                                MinimumState state = (MinimumState) viewModel.getValue();
                                state.minimum.setValue(state.settings.preferences.getInt("MINIMUM_KEY", 0));

                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id identifies the missing
        // view.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
