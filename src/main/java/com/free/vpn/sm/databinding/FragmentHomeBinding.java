/*
 * Binds fragment_home, whose root is an AdvanceDrawerLayout holding an included layout and a
 * NavigationView. The included part is exposed as a nested LayoutConnectHomeBinding.
 * HomeDrawerLayout is the root itself, so it and getRoot() are the same object. A binding is
 * obtained only through inflate or bind, and both either return every field filled or throw.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final AdvanceDrawerLayout HomeDrawerLayout;

  @NonNull
  public final LayoutConnectHomeBinding include;

  @NonNull
  public final NavigationView navView;

  private FragmentHomeBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull AdvanceDrawerLayout HomeDrawerLayout, @NonNull LayoutConnectHomeBinding include,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.HomeDrawerLayout = HomeDrawerLayout;
    this.include = include;
    this.navView = navView;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before
      // include or nav_view is searched.
      AdvanceDrawerLayout HomeDrawerLayout = (AdvanceDrawerLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so a missing include is reported by
      // its own id. Failures inside LayoutConnectHomeBinding.bind propagate unchanged.
      LayoutConnectHomeBinding binding_include = LayoutConnectHomeBinding.bind(include);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((AdvanceDrawerLayout) rootView, HomeDrawerLayout,
          binding_include, navView);
    }
    // id holds whichever of include or nav_view was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
