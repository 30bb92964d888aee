/*
 * Shows a bottom sheet that puts the given message in front of the user with two buttons, each
 * wired to a ClickHandler built around this dialog. The message and ForceLoginListener come in
 * through the constructor and never change. onCreate closes any instance without a listener, so
 * only dialogs built with the two-argument constructor stay on screen. onCreateView inflates the
 * layout, requires three child views and binds them.
 */
package com.solvonix.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvonix.R;

import unnamed.ClickHandler;
import unnamed.DialogBinding;
import unnamed.Errors;
import unnamed.ForceLoginListener;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class ForceLoginDialog extends BottomSheetDialogFragment {
    public DialogBinding binding;
    /**
     * Null only for the instance made by the no-argument constructor; onCreate relies on this to
     * tell a rebuilt dialog from a fresh one.
     */
    public final ForceLoginListener listener;
    public final String message;

    public ForceLoginDialog(String message, ForceLoginListener listener) {
        this.message = message;
        this.listener = listener;
    }

    /** Used when the framework rebuilds the dialog after a rotation or restore; the request it asked about is gone. */
    public ForceLoginDialog() {
        this(null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rebuilt dialog has no listener to answer, so it closes; logging in again asks anew.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.dialog_force_login, container, false);
        // id always holds the id looked up last, so on failure the message names exactly the
        // missing view, e.g. buttonYes when buttonNo was found but buttonYes was not.
        int id = ViewIds.buttonNo;
        Button buttonNo = (Button) ViewLookup.findChildViewById(id, view);
        if (buttonNo != null) {
            id = ViewIds.buttonYes;
            Button buttonYes = (Button) ViewLookup.findChildViewById(id, view);
            if (buttonYes != null) {
                id = ViewIds.textMessage;
                TextView textMessage = (TextView) ViewLookup.findChildViewById(id, view);
                if (textMessage != null) {
                    // The layout's root must be a ConstraintLayout; any other root makes this cast
                    // throw ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new DialogBinding(root, buttonNo, buttonYes, textMessage, 11);

                    ((TextView) binding.third).setText(message);
                    ((Button) binding.second).setOnClickListener(new ClickHandler(this, 0));
                    ((Button) binding.first).setOnClickListener(new ClickHandler(this, 1));

                    return root;
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
