/*
 * Binds fragment_slide_first, a ConstraintLayout root with a next Button, an ImageView and two
 * TextViews named t1 and t2. The inflate overloads create the tree and hand it to bind. bind
 * checks each id in turn and builds the binding only when all are found. frameLayout is the root
 * itself, not a separate child.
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

public final class FragmentSlideFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstNextButton;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private FragmentSlideFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstNextButton, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView image, @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.firstNextButton = firstNextButton;
    this.frameLayout = frameLayout;
    this.image = image;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_slide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_next_button;
      // first_next_button is checked before the root cast, so a missing button is reported even
      // when the root also has the wrong type.
      Button firstNextButton = ViewBindings.findChildViewById(rootView, id);
      if (firstNextButton == null) {
        break missingId;
      }

      // Assigned from the root with no lookup, so frameLayout and getRoot() return the same
      // ConstraintLayout. A root of another type throws ClassCastException here, before image, t1
      // or t2 are searched.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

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

      return new FragmentSlideFirstBinding((ConstraintLayout) rootView, firstNextButton,
          frameLayout, image, t1, t2);
    }
    // id is the last one assigned before the break. For example, with image and t1 present but t2
    // absent, the message names t2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
