/*
 * Lets the user view and edit two site links in a bottom sheet backed by a lazily resolved
 * SiteLinkState model. onCreateView inflates the layout, checks that every required child view
 * exists, and either keeps the controls in a BetRepository binding or reports the first missing
 * ID. Both text fields and the second-site checkbox are filled from the model's stored
 * preferences, and only the done button gets a listener.
 */
package com.solvonix.ui.sitelink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActionClickListener;
import unnamed.BetRepository;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.OnSavedListener;
import unnamed.OwnerProducer;
import unnamed.SiteLinkState;
import unnamed.StoreProducer;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class SiteLinkDialog extends Hilt_SiteLinkDialog {
  public BetRepository binding;
  public final ViewModelLazy viewModelDelegate;

  public OnSavedListener helper;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater,  ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(R.layout.dialog_site_link, viewGroup, false);
    // id tracks the view being looked up at each step, so a failure names exactly the first one
    // missing; if editTextSite2 were absent, the message would end with its resource name.
    int id = ViewIds.buttonDone;
    MaterialButton button = (MaterialButton) ViewLookup.findChildViewById(id, inflate);
    if (button != null) {
      id = ViewIds.checkSite2;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewLookup.findChildViewById(id, inflate);
      if (checkBox != null) {
        id = ViewIds.editTextSite1;
        TextInputEditText edit1 = (TextInputEditText) ViewLookup.findChildViewById(id, inflate);
        if (edit1 != null) {
          id = ViewIds.editTextSite1Layout;
          TextInputLayout layout1 = (TextInputLayout) ViewLookup.findChildViewById(id, inflate);
          if (layout1 != null) {
            id = ViewIds.editTextSite2;
            TextInputEditText edit2 = (TextInputEditText) ViewLookup.findChildViewById(id, inflate);
            if (edit2 != null) {
              id = ViewIds.editTextSite2Layout;
              TextInputLayout layout2 = (TextInputLayout) ViewLookup.findChildViewById(id, inflate);
              if (layout2 != null) {
                id = ViewIds.textHeader;
                TextView textView = (TextView) ViewLookup.findChildViewById(id, inflate);
                if (textView != null) {
                  id = ViewIds.textSite1;
                  TextView site1 = (TextView) ViewLookup.findChildViewById(id, inflate);
                  if (site1 != null) {
                    id = ViewIds.textSite2;
                    TextView site2 = (TextView) ViewLookup.findChildViewById(id, inflate);
                    if (site2 != null) {
                      LinearLayout root = (LinearLayout) inflate;
                      // The two input layouts, the header and both site labels only have to exist;
                      // just the button, checkbox and two edit texts are kept in the binding.
                      binding = new BetRepository(root, button, checkBox, edit1, edit2, 3);

                      TextView firstLinkView = (TextInputEditText) binding.editTextSite1;
                      String firstLink = ((SiteLinkState) viewModelDelegate.getValue()).storage.preferences
                          .getString("SITE_LINK_1_KEY", null);
                      // A link with nothing stored shows as an empty field instead of null text; a
                      // saved link is shown exactly as stored.
                      firstLinkView.setText(firstLink == null ? "" : firstLink);

                      // The second link uses the same empty-string fallback, and the checkbox set
                      // after it starts checked when nothing has been stored for it.
                      TextView secondLinkView = (TextInputEditText) binding.editTextSite2;
                      String secondLink = ((SiteLinkState) viewModelDelegate.getValue()).storage.preferences
                          .getString("SITE_LINK_2_KEY", null);
                      secondLinkView.setText(secondLink != null ? secondLink : "");

                      ((MaterialCheckBox) binding.checkSite2)
                          .setChecked(((SiteLinkState) viewModelDelegate.getValue()).storage.preferences
                          .getBoolean("SITE_LINK_2_CHECKED_KEY", true));

                      MaterialButton btn = (MaterialButton) binding.buttonDone;
                      // The text fields and checkbox are not given listeners here, so their edits
                      // are only picked up by whatever the done button's listener reads.
                      btn.setOnClickListener(new ActionClickListener(6, this));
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
    // Reached only when one of the lookups returned null, with id still naming that view.
    Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    return null;
  }

  public SiteLinkDialog() {
    // Mirrors SettingDialog's wiring with SiteLinkState as the model class; the model is not
    // resolved until the first viewModelDelegate.getValue call.
    OwnerProducer fragmentProducer = new OwnerProducer(20, this);
    OwnerProducer ownerProducer = new OwnerProducer(21, fragmentProducer);
    // LazyThreadSafetyMode.NONE adds no locking, so this owner lazy has no protection against
    // being first read from two threads at once.
    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(SiteLinkState.class);
    StoreProducer storeProducer = new StoreProducer(lazy, 20);
    StoreProducer extrasProducer = new StoreProducer(lazy, 21);
    FactoryProducer factoryProducer = new FactoryProducer(this, lazy, 10);
    viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }
}
