/*
 * Binds a GridLayout row layout to its icon, checkbox and title views. The inflate overloads
 * inflate the layout unattached and pass the root to bind. bind looks up the three children in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class AllowedApplicationLayoutBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final CheckBox appSelected;

  @NonNull
  public final TextView appTitle;

  private AllowedApplicationLayoutBinding(@NonNull GridLayout rootView, @NonNull ImageView appIcon,
      @NonNull CheckBox appSelected, @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appSelected = appSelected;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowedApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowedApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the row root itself; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.allowed_application_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowedApplicationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the break leaves id at the first ID not
    // found.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_selected;
      CheckBox appSelected = ViewBindings.findChildViewById(rootView, id);
      if (appSelected == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, but only after the three
      // lookups have passed.
      return new AllowedApplicationLayoutBinding((GridLayout) rootView, appIcon, appSelected,
          appTitle);
    }
    // For example, a layout without app_selected leaves id at R.id.app_selected, and the message
    // shows its package:id/app_selected name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
