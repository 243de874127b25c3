/*
 * Binds the nav_header_main layout, a ConstraintLayout with an image view and two text views, to
 * typed final fields. Both inflate methods inflate the layout and call bind. bind resolves each
 * child by id in field order and throws on the first absent one. As a result, every returned
 * binding has all three views.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAppLogo;

  @NonNull
  public final TextView textViewDesNav;

  @NonNull
  public final TextView textViewNameNav;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAppLogo, @NonNull TextView textViewDesNav,
      @NonNull TextView textViewNameNav) {
    this.rootView = rootView;
    this.imageViewAppLogo = imageViewAppLogo;
    this.textViewDesNav = textViewDesNav;
    this.textViewNameNav = textViewNameNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is wanted. Attaching
    // happens just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out of this block carries the id of the view that
    // was not found to the error below.
    missingId: {
      id = R.id.imageView_appLogo;
      ImageView imageViewAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppLogo == null) {
        break missingId;
      }

      id = R.id.textView_des_nav;
      TextView textViewDesNav = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesNav == null) {
        break missingId;
      }

      id = R.id.textView_name_nav;
      TextView textViewNameNav = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameNav == null) {
        break missingId;
      }

      // Reached only if all three lookups found their view. The cast throws a ClassCastException
      // if rootView is not a ConstraintLayout.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, imageViewAppLogo, textViewDesNav,
          textViewNameNav);
    }
    // Converts the int id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
