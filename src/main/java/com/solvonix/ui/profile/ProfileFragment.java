/*
 * Profile screen. onCreateView inflates the profile layout, verifies every required child view,
 * stores the views in a ProfileBinding and wires click listeners and an options menu. It then
 * observes the view model's state and asks it to refresh. The view model is resolved lazily
 * through ViewModelLazy and first read in onCreateView. The binding is valid only between
 * onCreateView and onDestroyView, which clears it, and the help menu item opens a URL taken from
 * the view model's account-settings config.
 */
package com.solvonix.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.Links;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.ProfileBinding;
import unnamed.ProfileClickListener;
import unnamed.ProfileViewModel;
import unnamed.StateCallback;
import unnamed.StoreProducer;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class ProfileFragment extends Hilt_ProfileFragment {
    /**
     * Null before the view exists and after onDestroyView; any code that reaches it outside that
     * window gets null.
     */
    public ProfileBinding binding;
    public final ViewModelLazy viewModel;

    public ProfileFragment() {
        // The first producer wraps this fragment and is itself wrapped by the second; the
        // resulting lazy serves as the owner for the store, extras and factory producers.
        OwnerProducer ownerProducer = new OwnerProducer(12, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(13, ownerProducer);
        // NONE mode skips locking, so this shared owner lazy must only be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 12);
        StoreProducer extrasProducer = new StoreProducer(owner, 13);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 6);
        // The arguments are the class, the store producer, the factory producer and the extras
        // producer, in ViewModelLazy's order; the view model is created on the first getValue.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Runs because onCreateView calls setHasOptionsMenu(true); it adds home_menu, whose
        // action_help item is handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.home_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        // Each lookup first stores its ID in i, so on failure the message names the first missing
        // view in this order: buttonBalance, buttonSubs, cardWallet, content, and so on down to
        // textUsername.
        int i = ViewIds.buttonBalance;
        MaterialButton buttonBalance = (MaterialButton) ViewLookup.findChildViewById(i, view);
        if (buttonBalance != null) {
            i = ViewIds.buttonSubs;
            MaterialButton buttonSubs = (MaterialButton) ViewLookup.findChildViewById(i, view);
            if (buttonSubs != null) {
                i = ViewIds.cardWallet;
                // cardWallet, content and imageAccount are only checked for presence and are left
                // out of the binding.
                if (((MaterialCardView) ViewLookup.findChildViewById(i, view)) != null) {
                    i = ViewIds.content;
                    if (((LinearLayout) ViewLookup.findChildViewById(i, view)) != null) {
                        i = ViewIds.contentBottom;
                        LinearLayout contentBottom = (LinearLayout) ViewLookup.findChildViewById(i, view);
                        if (contentBottom != null) {
                            i = ViewIds.contentTop;
                            LinearLayout contentTop = (LinearLayout) ViewLookup.findChildViewById(i, view);
                            if (contentTop != null) {
                                i = ViewIds.imageAccount;
                                if (((ImageView) ViewLookup.findChildViewById(i, view)) != null) {
                                    i = ViewIds.loading;
                                    CircularProgressIndicator loading = (CircularProgressIndicator) ViewLookup.findChildViewById(i, view);
                                    if (loading != null) {
                                        i = ViewIds.textBalance;
                                        TextView textBalance = (TextView) ViewLookup.findChildViewById(i, view);
                                        if (textBalance != null) {
                                            i = ViewIds.textBetStack;
                                            TextView textBetStack = (TextView) ViewLookup.findChildViewById(i, view);
                                            if (textBetStack != null) {
                                                i = ViewIds.textEmail;
                                                TextView textEmail = (TextView) ViewLookup.findChildViewById(i, view);
                                                if (textEmail != null) {
                                                    i = ViewIds.textMinBet;
                                                    TextView textMinBet = (TextView) ViewLookup.findChildViewById(i, view);
                                                    if (textMinBet != null) {
                                                        i = ViewIds.textSetting;
                                                        TextView textSetting = (TextView) ViewLookup.findChildViewById(i, view);
                                                        if (textSetting != null) {
                                                            i = ViewIds.textSiteLink;
                                                            TextView textSiteLink = (TextView) ViewLookup.findChildViewById(i, view);
                                                            if (textSiteLink != null) {
                                                                i = ViewIds.textSiteSelector;
                                                                TextView textSiteSelector = (TextView) ViewLookup.findChildViewById(i, view);
                                                                if (textSiteSelector != null) {
                                                                    i = ViewIds.textSubs;
                                                                    TextView textSubs = (TextView) ViewLookup.findChildViewById(i, view);
                                                                    if (textSubs != null) {
                                                                        i = ViewIds.textSupport;
                                                                        TextView textSupport = (TextView) ViewLookup.findChildViewById(i, view);
                                                                        if (textSupport != null) {
                                                                            i = ViewIds.textUsername;
                                                                            TextView textUsername = (TextView) ViewLookup.findChildViewById(i, view);
                                                                            if (textUsername != null) {
                                                                                // The root is cast to ConstraintLayout, so a layout
                                                                                // whose root has another type would fail here with a
                                                                                // ClassCastException.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                this.binding = new ProfileBinding(constraintLayout,
                                                                                        buttonBalance, buttonSubs, contentBottom, contentTop,
                                                                                        loading, textBalance, textBetStack, textEmail, textMinBet,
                                                                                        textSetting, textSiteLink, textSiteSelector, textSubs, textSupport,
                                                                                        textUsername);
                                                                                // Turns on the options-menu callbacks for this
                                                                                // fragment, and is repeated on every view creation.
                                                                                setHasOptionsMenu(true);
                                                                                // Each of the seven clickable views gets its own
                                                                                // ProfileClickListener holding this fragment and a
                                                                                // distinct index from 0 to 6; buttonBalance gets no
                                                                                // listener here.
                                                                                this.binding.buttonSubs.setOnClickListener(new ProfileClickListener(this, 0));
                                                                                this.binding.textSiteSelector.setOnClickListener(new ProfileClickListener(this, 1));
                                                                                this.binding.textSiteLink.setOnClickListener(new ProfileClickListener(this, 2));
                                                                                this.binding.textBetStack.setOnClickListener(new ProfileClickListener(this, 3));
                                                                                this.binding.textSupport.setOnClickListener(new ProfileClickListener(this, 4));
                                                                                this.binding.textMinBet.setOnClickListener(new ProfileClickListener(this, 5));
                                                                                this.binding.textSetting.setOnClickListener(new ProfileClickListener(this, 6));
                                                                                ((ProfileViewModel) this.viewModel.getValue()).state.observe(getViewLifecycleOwner(), new ObserverAdapter(new StateCallback(6, this), 3));
                                                                                ((ProfileViewModel) this.viewModel.getValue()).refresh();
                                                                                // By this point state is observed through the view
                                                                                // lifecycle owner rather than the fragment, so
                                                                                // observation follows this view. Both a new observer
                                                                                // and a refresh request are added each time
                                                                                // onCreateView runs, with refresh called after the
                                                                                // observer is registered.
                                                                                return constraintLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName resolves i to the missing view's
        // name, and the return null runs only if Errors.fail returns.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed view hierarchy; binding stays null until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than action_help returns false, leaving it to other handlers.
        if (item.getItemId() != ViewIds.action_help) {
            return false;
        }
        FragmentActivity activity = getActivity();
        // With no activity the item is still consumed by returning true, but nothing opens;
        // otherwise the view model's account-settings config supplies the help URL.
        if (activity != null) {
            // The config's helpUrl is passed to Links.openUrl as the link
            // to open.
            Links.openUrl(activity, ((ProfileViewModel) this.viewModel.getValue()).accountSettings.getConfig().getHelpUrl());
        }
        return true;
    }
}
