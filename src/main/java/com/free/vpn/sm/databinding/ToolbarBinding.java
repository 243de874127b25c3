/*
 * Binds the toolbar layout's root to typed fields for the back button and the title. Both inflate
 * overloads end in bind. bind looks up each required child by id and builds the binding only when
 * every one is found; otherwise it throws, naming the first id it could not find.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

/**
 * Holds the views of the toolbar layout: the back button and the title.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appbarBackButton;

  @NonNull
  public final TextView appbarTitle;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appbarBackButton,
      @NonNull TextView appbarTitle) {
    this.rootView = rootView;
    this.appbarBackButton = appbarBackButton;
    this.appbarTitle = appbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind gets the same root
    // either way; passing attachToParent as true with a null parent would fail.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.appbar_back_button;
      ImageView appbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackButton == null) {
        break missingId;
      }

      id = R.id.appbar_title;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ToolbarBinding((RelativeLayout) rootView, appbarBackButton, appbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
