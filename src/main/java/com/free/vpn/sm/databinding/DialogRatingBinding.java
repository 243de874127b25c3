/*
 * Binds the rating dialog layout to an EditText and five ImageViews under a LinearLayout root.
 * Both inflate overloads inflate the layout unattached and pass the root to bind. bind checks the
 * six IDs in a fixed order: feedbackEditText first, then rating1 to rating5. It builds the binding
 * only when all six are found and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts to it after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackEditText;

  /**
   * rating1 through rating5 are five separate ImageView fields rather than an array, so any
   * per-star loop must list them itself.
   */
  @NonNull
  public final ImageView rating1;

  @NonNull
  public final ImageView rating2;

  @NonNull
  public final ImageView rating3;

  @NonNull
  public final ImageView rating4;

  @NonNull
  public final ImageView rating5;

  /**
   * Private and unchecked. Its non-null fields depend on bind calling it only after every lookup
   * has returned a view.
   */
  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackEditText,
      @NonNull ImageView rating1, @NonNull ImageView rating2, @NonNull ImageView rating3,
      @NonNull ImageView rating4, @NonNull ImageView rating5) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the dialog's own root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's result is cast to EditText on assignment, so a view of another class at this
      // ID throws ClassCastException before the null check.
      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      // The five rating lookups run from 1 to 5. If rating3 and rating5 are both absent, only
      // rating3 is reported.
      id = R.id.rating1;
      ImageView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating2;
      ImageView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating3;
      ImageView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating4;
      ImageView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating5;
      ImageView rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new DialogRatingBinding((LinearLayout) rootView, feedbackEditText, rating1, rating2,
          rating3, rating4, rating5);
    }
    // id still holds the ID whose lookup broke the block. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
