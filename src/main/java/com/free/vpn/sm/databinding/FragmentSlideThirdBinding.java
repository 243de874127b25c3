/*
 * Binds fragment_slide_third, a ConstraintLayout root with an ImageView, two TextViews t1 and t2,
 * a next Button and a permission Button. The inflate overloads build the view tree and delegate to
 * bind. bind checks the five ids in order and returns a binding only when every one is found,
 * otherwise it throws naming the first missing id.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class FragmentSlideThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final Button thirdNextButton;

  @NonNull
  public final Button thirdPermissionButton;

  private FragmentSlideThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull Button thirdNextButton,
      @NonNull Button thirdPermissionButton) {
    this.rootView = rootView;
    this.image = image;
    this.t1 = t1;
    this.t2 = t2;
    this.thirdNextButton = thirdNextButton;
    this.thirdPermissionButton = thirdPermissionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. A true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_slide_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search and read only after a break, so it never reports an id
      // that was actually found.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.third_next_button;
      Button thirdNextButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdNextButton == null) {
        break missingId;
      }

      // third_permission_button is the last lookup. Its absence is reported only when image, t1,
      // t2 and third_next_button are all present.
      id = R.id.third_permission_button;
      Button thirdPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdPermissionButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final check, and a root of another type throws
      // ClassCastException after all five lookups succeed.
      return new FragmentSlideThirdBinding((ConstraintLayout) rootView, image, t1, t2,
          thirdNextButton, thirdPermissionButton);
    }
    // Converts the first missing id to its resource name for the message. An id unknown to the
    // root's resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
