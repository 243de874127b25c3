/*
 * Binds fragment_slide_second, a ConstraintLayout root holding an ImageView, back and next
 * Buttons, and two TextViews t1 and t2. Either inflate overload inflates the layout and passes its
 * root to bind. bind resolves the five children by id in a fixed order and either returns a
 * binding with every field set or throws naming the first id it could not find.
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

public final class FragmentSlideSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button secondBackButton;

  @NonNull
  public final Button secondNextButton;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private FragmentSlideSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull Button secondBackButton, @NonNull Button secondNextButton, @NonNull TextView t1,
      @NonNull TextView t2) {
    this.rootView = rootView;
    this.image = image;
    this.secondBackButton = secondBackButton;
    this.secondNextButton = secondNextButton;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_slide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The searches cover the views below the root. image, t1 and t2 are resolved the same way as
      // in the other slide bindings, so each of these bindings needs its own layout to contain
      // them.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_back_button;
      Button secondBackButton = ViewBindings.findChildViewById(rootView, id);
      // A missing second_back_button stops the block here, so second_next_button, t1 and t2 are
      // not looked up at all.
      if (secondBackButton == null) {
        break missingId;
      }

      id = R.id.second_next_button;
      Button secondNextButton = ViewBindings.findChildViewById(rootView, id);
      if (secondNextButton == null) {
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

      // The ConstraintLayout cast runs last, after every lookup, so a wrongly typed root raises
      // ClassCastException only when all five children exist.
      return new FragmentSlideSecondBinding((ConstraintLayout) rootView, image, secondBackButton,
          secondNextButton, t1, t2);
    }
    // The name comes from the root's own resources. The NullPointerException carries it, for
    // example naming t1 when image and both buttons are present but t1 is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
