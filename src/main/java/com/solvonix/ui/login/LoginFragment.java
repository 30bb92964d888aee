/*
 * Builds the login screen. onCreateView inflates the layout, insists that twelve named child views
 * exist and keeps seven of them plus the root in a LoginBinding. It fills the username and
 * password fields, then subscribes StateHandler observers to the LoginViewModel's loading, error,
 * success and navigation streams for the view's lifetime. It also attaches text watchers, an
 * editor action handler and click handlers. The view model and the navigation arguments are
 * resolved lazily, and the NavController is looked up in onCreate.
 */
package com.solvonix.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ArgsProducer;
import unnamed.EditorActionHandler;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.LoginArgs;
import unnamed.LoginBinding;
import unnamed.LoginClickHandler;
import unnamed.LoginViewModel;
import androidx.navigation.NavController;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.StateHandler;
import unnamed.StoreProducer;
import unnamed.TextWatcherAdapter;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class LoginFragment extends Hilt_LoginFragment {
    /**
     * Non-null only between a successful onCreateView and onDestroyView; handlers must not read it
     * outside that window.
     */
    public LoginBinding binding;
    /**
     * ViewModelLazy creates the LoginViewModel on its first getValue from the producers built in
     * the constructor, then keeps returning that instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * NavArgsLazy reads LoginArgs from the arguments supplied by ArgsProducer on first getValue
     * and caches them.
     */
    public final NavArgsLazy navArgs;

    public LoginFragment() {
        // The view model is resolved lazily from this fragment's own store
        OwnerProducer ownerProducer = new OwnerProducer(6, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(7, ownerProducer);
        // NONE means this lazy takes no lock, so the owner must first be read from a single
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 6);
        StoreProducer extrasProducer = new StoreProducer(owner, 7);
        // The factory producer gets the same owner lazy as the store producers, so the factory and
        // the store come from one owner.
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 3);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginArgs.class), new ArgsProducer(2, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false; the fragment adds the returned root to its container itself.
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Each successful lookup moves id on to the next one; when a lookup fails, id still names
        // that view, so the message below points at the first missing view in this order.
        int id = ViewIds.buttonLogin;
        MaterialButton buttonLogin = (MaterialButton) ViewLookup.findChildViewById(id, view);
        if (buttonLogin != null) {
            id = ViewIds.buttonRegister;
            MaterialButton buttonRegister = (MaterialButton) ViewLookup.findChildViewById(id, view);
            if (buttonRegister != null) {
                id = ViewIds.editTextPassword;
                TextInputEditText editTextPassword = (TextInputEditText) ViewLookup.findChildViewById(id, view);
                if (editTextPassword != null) {
                    id = ViewIds.editTextUsername;
                    TextInputEditText editTextUsername = (TextInputEditText) ViewLookup.findChildViewById(id, view);
                    if (editTextUsername != null) {
                        id = ViewIds.loginCard;
                        // This card, the scroll view, the logo card and the two header texts are
                        // only checked for presence and are not kept in the binding.
                        if ((MaterialCardView) ViewLookup.findChildViewById(id, view) != null) {
                            id = ViewIds.loginProgress;
                            CircularProgressIndicator loginProgress =
                                    (CircularProgressIndicator) ViewLookup.findChildViewById(id, view);
                            if (loginProgress != null) {
                                id = ViewIds.loginScrollView;
                                if ((NestedScrollView) ViewLookup.findChildViewById(id, view) != null) {
                                    id = ViewIds.logoCard;
                                    if ((MaterialCardView) ViewLookup.findChildViewById(id, view) != null) {
                                        id = ViewIds.textPasswordLayout;
                                        TextInputLayout textPasswordLayout =
                                                (TextInputLayout) ViewLookup.findChildViewById(id, view);
                                        if (textPasswordLayout != null) {
                                            id = ViewIds.textSubtitle;
                                            if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                id = ViewIds.textTitle;
                                                if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                    id = ViewIds.textUsernameLayout;
                                                    TextInputLayout textUsernameLayout =
                                                            (TextInputLayout) ViewLookup.findChildViewById(id, view);
                                                    if (textUsernameLayout != null) {
                                                        // The layout's root must be a ConstraintLayout,
                                                        // otherwise this cast throws.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new LoginBinding(root, buttonLogin, buttonRegister,
                                                                editTextPassword, editTextUsername, loginProgress,
                                                                textPasswordLayout, textUsernameLayout);

                                                        ((TextInputEditText) binding.editTextUsername)
                                                                .setText(((LoginArgs) navArgs.getValue()).username);
                                                        ((TextInputEditText) binding.editTextPassword)
                                                                .setText(((LoginArgs) navArgs.getValue()).password);

                                                        final var username = getViewModel().settings.getUsername();
                                                        // Stored values win only when a non-empty username
                                                        // is saved: with an argument username "ann" and a
                                                        // stored username "bob" the field ends up "bob", and
                                                        // with a null or empty stored username the argument
                                                        // values stay.
                                                        if (username != null && username.length() != 0) {
                                                            ((TextInputEditText) binding.editTextUsername)
                                                                    .setText(getViewModel().settings.getUsername());
                                                            ((TextInputEditText) binding.editTextPassword)
                                                                    .setText(getViewModel().settings.preferences
                                                                            .getString("PASSWORD", null));
                                                        }

                                                        // Using the view lifecycle owner ties each
                                                        // subscription to this view, so observers are
                                                        // removed when the view is destroyed and a recreated
                                                        // view subscribes afresh without duplicates.
                                                        getViewModel().loading.observe(getViewLifecycleOwner(),
                                                                new ObserverAdapter(new StateHandler(this, 0), 3));
                                                        getViewModel().error.observe(getViewLifecycleOwner(),
                                                                new ObserverAdapter(new StateHandler(this, 1), 3));
                                                        getViewModel().success.observe(getViewLifecycleOwner(),
                                                                new ObserverAdapter(new StateHandler(this, 2), 3));
                                                        getViewModel().navigation.observe(getViewLifecycleOwner(),
                                                                new ObserverAdapter(new StateHandler(this, 3), 3));

                                                        ((TextInputEditText) binding.editTextUsername)
                                                                .addTextChangedListener(new TextWatcherAdapter(this, 0));
                                                        ((TextInputEditText) binding.editTextPassword)
                                                                .addTextChangedListener(new TextWatcherAdapter(this, 1));

                                                        ((TextInputEditText) binding.editTextPassword)
                                                                .setOnEditorActionListener(new EditorActionHandler(0, this));

                                                        ((MaterialButton) binding.buttonLogin)
                                                                .setOnClickListener(new LoginClickHandler(this, 0));
                                                        ((MaterialButton) binding.buttonRegister)
                                                                .setOnClickListener(new LoginClickHandler(this, 1));

                                                        return root;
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
        // Reached only when a lookup returned null; the resource name of id identifies the missing
        // view.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy when the view is destroyed, even though
        // the fragment itself may live on.
        binding = null;
    }

    /**
     * The first call creates the view model, and later calls return the same instance for the life
     * of this fragment.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once here, before any view exists; findNavController throws
        // IllegalStateException when the fragment is not inside a NavHostFragment.
        navController = NavHostFragment.findNavController(this);
    }
}
