package com.solvonix.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ArgsLazy;
import unnamed.ArgsProducer;
import unnamed.BetStackBinding;
import unnamed.ClassLookup;
import unnamed.EditorActionHandler;
import unnamed.FactoryProducer;
import unnamed.LayoutIds;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LoginArgs;
import unnamed.LoginBinding;
import unnamed.LoginClickHandler;
import unnamed.LoginViewModel;
import unnamed.NavLookup;
import unnamed.NavigationController;
import unnamed.ObserverAdapter;
import unnamed.Producer;
import unnamed.StateHandler;
import unnamed.StoreProducer;
import unnamed.TextWatcherAdapter;
import unnamed.TypeRef;
import unnamed.ViewErrors;
import unnamed.ViewFinder;
import unnamed.ViewIds;

public final class LoginFragment extends Hilt_LoginFragment {
    public LoginBinding binding;
    public final BetStackBinding viewModel;
    public final ArgsLazy sharedViewModel;

    public LoginFragment() {
        // The view model is resolved lazily from this fragment's own store
        Producer ownerProducer = new Producer(6, this);
        Producer storeOwnerProducer = new Producer(7, ownerProducer);
        LazyValue owner = Lazies.lazy(LazyMode.NONE, storeOwnerProducer);
        TypeRef viewModelClass = ClassLookup.classOf(LoginViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 6);
        StoreProducer extrasProducer = new StoreProducer(owner, 7);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 3);
        viewModel = new BetStackBinding(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        sharedViewModel = new ArgsLazy(0, ClassLookup.classOf(LoginArgs.class), new ArgsProducer(2, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_login, container, false);
        int id = ViewIds.buttonLogin;
        MaterialButton buttonLogin = (MaterialButton) ViewFinder.findChildViewById(id, view);
        if (buttonLogin != null) {
            id = ViewIds.buttonRegister;
            MaterialButton buttonRegister = (MaterialButton) ViewFinder.findChildViewById(id, view);
            if (buttonRegister != null) {
                id = ViewIds.editTextPassword;
                TextInputEditText editTextPassword = (TextInputEditText) ViewFinder.findChildViewById(id, view);
                if (editTextPassword != null) {
                    id = ViewIds.editTextUsername;
                    TextInputEditText editTextUsername = (TextInputEditText) ViewFinder.findChildViewById(id, view);
                    if (editTextUsername != null) {
                        id = ViewIds.loginCard;
                        if ((MaterialCardView) ViewFinder.findChildViewById(id, view) != null) {
                            id = ViewIds.loginProgress;
                            CircularProgressIndicator loginProgress =
                                    (CircularProgressIndicator) ViewFinder.findChildViewById(id, view);
                            if (loginProgress != null) {
                                id = ViewIds.loginScrollView;
                                if ((NestedScrollView) ViewFinder.findChildViewById(id, view) != null) {
                                    id = ViewIds.logoCard;
                                    if ((MaterialCardView) ViewFinder.findChildViewById(id, view) != null) {
                                        id = ViewIds.textPasswordLayout;
                                        TextInputLayout textPasswordLayout =
                                                (TextInputLayout) ViewFinder.findChildViewById(id, view);
                                        if (textPasswordLayout != null) {
                                            id = ViewIds.textSubtitle;
                                            if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                id = ViewIds.textTitle;
                                                if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                    id = ViewIds.textUsernameLayout;
                                                    TextInputLayout textUsernameLayout =
                                                            (TextInputLayout) ViewFinder.findChildViewById(id, view);
                                                    if (textUsernameLayout != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new LoginBinding(root, buttonLogin, buttonRegister,
                                                                editTextPassword, editTextUsername, loginProgress,
                                                                textPasswordLayout, textUsernameLayout);

                                                        ((TextInputEditText) binding.editTextUsername)
                                                                .setText(((LoginArgs) sharedViewModel.getValue()).username);
                                                        ((TextInputEditText) binding.editTextPassword)
                                                                .setText(((LoginArgs) sharedViewModel.getValue()).password);

                                                        final var username = getViewModel().settings.getUsername();
                                                        if (username != null && username.length() != 0) {
                                                            ((TextInputEditText) binding.editTextUsername)
                                                                    .setText(getViewModel().settings.getUsername());
                                                            ((TextInputEditText) binding.editTextPassword)
                                                                    .setText(getViewModel().settings.preferences
                                                                            .getString("PASSWORD", null));
                                                        }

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
        ViewErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    public NavigationController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavLookup.findNavController(this);
    }
}
