/*
 * Binds the splash layout's views to typed fields so that an activity can reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind casts the root first and then checks three child views by ID in a fixed
 * order. It builds the binding only when all three are found; otherwise it throws, naming the
 * first ID that was absent.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.vpn.sm.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final TextView splashAppName;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ShimmerFrameLayout splashShimmer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainRoot, @NonNull TextView splashAppName,
      @NonNull ImageView splashLogo, @NonNull ShimmerFrameLayout splashShimmer) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
    this.splashAppName = splashAppName;
    this.splashLogo = splashLogo;
    this.splashShimmer = splashShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent is still given so the
    // inflater can build matching layout params, and attaching is done by hand below so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error below.
    ConstraintLayout mainRoot = (ConstraintLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id holding the first
    // ID that was not found.
    missingId: {
      id = R.id.splash_app_name;
      TextView splashAppName = ViewBindings.findChildViewById(rootView, id);
      if (splashAppName == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_shimmer;
      ShimmerFrameLayout splashShimmer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimmer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, mainRoot, splashAppName,
          splashLogo, splashShimmer);
    }
    // For example, if splash_logo is absent, id still holds R.id.splash_logo and getResourceName
    // gives a name of the form package:id/splash_logo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
