/*
 * Runs the registration screen: it inflates the layout, checks that every required view exists,
 * groups them into a binding, and wires the view model's result stream and three input handlers.
 * The constructor only prepares a lazy view model, and onCreate resolves the NavController.
 * onCreateView reads the view model, which creates it, before registering an observer scoped to
 * the view's lifecycle. The binding is filled in onCreateView and cleared in onDestroyView, so
 * handlers that read it only work between those two calls.
 */
package com.solvonix.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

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

import unnamed.Callback;
import unnamed.ClickHandler;
import unnamed.EditorActionHandler;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.FunctionObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LiveDataResult;
import unnamed.NavController;
import unnamed.NavHelper;
import unnamed.OwnerProducer;
import unnamed.RegisterBinding;
import unnamed.RegisterCallback;
import unnamed.RegisterViewModel;
import unnamed.StoreProducer;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class RegisterFragment extends Hilt_RegisterFragment {

    /**
     * Holds the looked-up views; null before onCreateView and after onDestroyView.
     */
    public RegisterBinding binding;

    /**
     * The view model is not created here; it is fetched or built on the first getValue call, which
     * happens in onCreateView.
     */
    public final ViewModelLazy viewModel;

    /**
     * Set in onCreate, so it is available before any view is created.
     */
    public NavController navController;

    public RegisterFragment() {
        // A single lazy value is handed to both StoreProducer instances and the
        // FactoryProducer, so all of them resolve the same underlying value.
        OwnerProducer ownerProducer = new OwnerProducer(14, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(15, ownerProducer);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must be read from one thread at
        // a time, as fragment lifecycle calls are.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        // The class tells ViewModelLazy which view model type to fetch from, or create in, the
        // store.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RegisterViewModel.class);
        // By their position in the ViewModelLazy constructor, this producer supplies the view
        // model store and the one below supplies the creation extras; both read the same owner.
        StoreProducer storeProducer = new StoreProducer(owner, 14);
        StoreProducer extrasProducer = new StoreProducer(owner, 15);
        // The RegisterViewModel is read through viewModel.getValue() and is never held in
        // a field of its own.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, new FactoryProducer(this, owner, 7), extrasProducer);
    }

    @Override // unnamed.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws NullPointerException on a null inflater before anything is inflated.
        inflater.getClass();
        // attachToRoot is false: the fragment machinery attaches the returned view, not inflate.
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // button_login is reused for every lookup below, so when a lookup returns null it still
        // holds the ID that was missing. Example: if the invite field is absent, it holds
        // ViewIds.editTextInvite when that check fails, and the error message names that resource.
        int button_login = ViewIds.buttonLogin;
        MaterialButton buttonLogin = (MaterialButton) ViewLookup.findChildViewById(button_login, view);
        if (buttonLogin != null) {
            button_login = ViewIds.buttonRegister;
            MaterialButton buttonRegister = (MaterialButton) ViewLookup.findChildViewById(button_login, view);
            if (buttonRegister != null) {
                button_login = ViewIds.editTextEmail;
                TextInputEditText editTextEmail = (TextInputEditText) ViewLookup.findChildViewById(button_login, view);
                if (editTextEmail != null) {
                    button_login = ViewIds.editTextInvite;
                    TextInputEditText editTextInvite = (TextInputEditText) ViewLookup.findChildViewById(button_login, view);
                    if (editTextInvite != null) {
                        button_login = ViewIds.editTextLastName;
                        TextInputEditText editTextLastName = (TextInputEditText) ViewLookup.findChildViewById(button_login, view);
                        if (editTextLastName != null) {
                            button_login = ViewIds.editTextName;
                            TextInputEditText editTextName = (TextInputEditText) ViewLookup.findChildViewById(button_login, view);
                            if (editTextName != null) {
                                button_login = ViewIds.editTextPassword;
                                TextInputEditText editTextPassword = (TextInputEditText) ViewLookup.findChildViewById(button_login, view);
                                if (editTextPassword != null) {
                                    button_login = ViewIds.editTextRepeatPassword;
                                    TextInputEditText editTextRepeatPassword = (TextInputEditText) ViewLookup.findChildViewById(button_login, view);
                                    if (editTextRepeatPassword != null) {
                                        button_login = ViewIds.editTextUsername;
                                        TextInputEditText editTextUsername = (TextInputEditText) ViewLookup.findChildViewById(button_login, view);
                                        if (editTextUsername != null) {
                                            button_login = ViewIds.registerCard;
                                            // The card must exist but is not kept in the binding;
                                            // the same holds for the invite layout and the title
                                            // text below.
                                            if ((MaterialCardView) ViewLookup.findChildViewById(button_login, view) != null) {
                                                button_login = ViewIds.registerProgress;
                                                CircularProgressIndicator registerProgress = (CircularProgressIndicator) ViewLookup.findChildViewById(button_login, view);
                                                if (registerProgress != null) {
                                                    button_login = ViewIds.textEmailLayout;
                                                    TextInputLayout textEmailLayout = (TextInputLayout) ViewLookup.findChildViewById(button_login, view);
                                                    if (textEmailLayout != null) {
                                                        button_login = ViewIds.textInviteLayout;
                                                        if ((TextInputLayout) ViewLookup.findChildViewById(button_login, view) != null) {
                                                            button_login = ViewIds.textLastNameLayout;
                                                            TextInputLayout textLastNameLayout = (TextInputLayout) ViewLookup.findChildViewById(button_login, view);
                                                            if (textLastNameLayout != null) {
                                                                button_login = ViewIds.textNameLayout;
                                                                TextInputLayout textNameLayout = (TextInputLayout) ViewLookup.findChildViewById(button_login, view);
                                                                if (textNameLayout != null) {
                                                                    button_login = ViewIds.textPasswordLayout;
                                                                    TextInputLayout textPasswordLayout = (TextInputLayout) ViewLookup.findChildViewById(button_login, view);
                                                                    if (textPasswordLayout != null) {
                                                                        button_login = ViewIds.textRepeatPasswordLayout;
                                                                        TextInputLayout textRepeatPasswordLayout = (TextInputLayout) ViewLookup.findChildViewById(button_login, view);
                                                                        if (textRepeatPasswordLayout != null) {
                                                                            button_login = ViewIds.textTitle;
                                                                            if ((TextView) ViewLookup.findChildViewById(button_login, view) != null) {
                                                                                button_login = ViewIds.textUsernameLayout;
                                                                                TextInputLayout textUsernameLayout = (TextInputLayout) ViewLookup.findChildViewById(button_login, view);
                                                                                if (textUsernameLayout != null) {
                                                                                    // The layout's root must be a ConstraintLayout; any
                                                                                    // other root type fails this cast with
                                                                                    // ClassCastException.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    this.binding = new RegisterBinding(root, buttonLogin, buttonRegister, editTextEmail, editTextInvite, editTextLastName, editTextName, editTextPassword, editTextRepeatPassword, editTextUsername, registerProgress, textEmailLayout, textLastNameLayout, textNameLayout, textPasswordLayout, textRepeatPasswordLayout, textUsernameLayout);
                                                                                    root.getClass();
                                                                                    // First access to viewModel, so the view model is
                                                                                    // fetched or created here, after the fragment is
                                                                                    // attached.
                                                                                    LiveDataResult liveDataResult = ((RegisterViewModel) this.viewModel.getValue()).result;
                                                                                    // This owner's lifecycle ends at onDestroyView, so
                                                                                    // the observer stops with the view, and a recreated
                                                                                    // view adds a fresh one.
                                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                    Callback callback = new RegisterCallback(7, this);
                                                                                    // The result stream goes to a RegisterCallback bound
                                                                                    // to this fragment, wrapped in a FunctionObserver.
                                                                                    liveDataResult.observe(viewLifecycleOwner, new FunctionObserver(callback, 4));
                                                                                    // Each handler setup re-reads the field and
                                                                                    // null-checks it with getClass, which throws
                                                                                    // NullPointerException if the binding has been
                                                                                    // cleared.
                                                                                    RegisterBinding binding = this.binding;
                                                                                    binding.getClass();
                                                                                    // The keyboard action on the password field is
                                                                                    // routed to a handler bound to this fragment.
                                                                                    binding.editTextPassword.setOnEditorActionListener(new EditorActionHandler(1, this));
                                                                                    RegisterBinding binding2 = this.binding;
                                                                                    binding2.getClass();
                                                                                    // Both buttons use ClickHandler bound to this
                                                                                    // fragment; the second argument, 0 here and 1 for
                                                                                    // login, tells the two apart.
                                                                                    binding2.buttonRegister.setOnClickListener(new ClickHandler(this, 0));
                                                                                    RegisterBinding binding3 = this.binding;
                                                                                    binding3.getClass();
                                                                                    binding3.buttonLogin.setOnClickListener(new ClickHandler(this, 1));
                                                                                    // The fragment's view is the same root that the
                                                                                    // binding holds.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // resource name for the message.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(button_login)));
        return null;
    }

    @Override // unnamed.BaseFragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment keeps no reference to the destroyed views; the view
        // model and navController stay until the fragment itself goes.
        this.binding = null;
    }

    @Override // unnamed.BaseFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once per fragment creation, before onCreateView runs.
        this.navController = NavHelper.findNavController(this);
    }

}
