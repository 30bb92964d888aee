/*
 * A bottom sheet that offers a newer version for download. onCreateView inflates dialog_update and
 * gives the download button an ActionClickListener with code 9 and this sheet. onCancel passes a
 * cancel to the optional listener callback, which the caller assigns after construction.
 */
package com.solvonix.ui.versionupdate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvonix.R;

import kotlin.jvm.functions.Function0;

import unnamed.ActionClickListener;
import unnamed.ViewIds;

/**
 * Tells the user that a new version is out; Download opens its link. Closing the sheet without it
 * runs listener: a forced update closes the app, any other just closes the sheet.
 */
public final class UpdateDialog extends BottomSheetDialogFragment {

    public final String url;
    /**
     * Stays null until the caller sets it, and a null listener makes cancelling do nothing beyond
     * the sheet's own handling.
     */
    public Function0<?> listener;

    public UpdateDialog(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        view.findViewById(ViewIds.buttonDownload).setOnClickListener(new ActionClickListener(9, this));
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The base cancel handling runs first, so the listener runs against a sheet that is
        // already cancelled.
        super.onCancel(dialog);
        if (listener != null) {
            listener.invoke();
        }
    }
}
