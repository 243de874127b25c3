/*
 * Binds the fragment_rate_us layout, a ScrollView root with ten required children: an ImageView,
 * four TextViews, a CustomRatingBar, an EditText, two LinearLayouts and a RelativeLayout. The
 * inflate overloads create the view tree, and bind collects the children. Callers get every field
 * non-null or an exception, never a partly filled binding. The fields are final and set only by
 * the private constructor, so a binding always refers to the tree it was built from, and a fresh
 * inflation needs a fresh binding.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;
import com.kikt.view.CustomRatingBar;

public final class FragmentRateUsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogRatingButtonFeedbackSubmit;

  @NonNull
  public final TextView dialogRatingButtonNegative;

  @NonNull
  public final LinearLayout dialogRatingButtons;

  @NonNull
  public final EditText dialogRatingFeedback;

  @NonNull
  public final LinearLayout dialogRatingFeedbackButtons;

  @NonNull
  public final TextView dialogRatingFeedbackTitle;

  @NonNull
  public final ImageView dialogRatingIcon;

  @NonNull
  public final CustomRatingBar dialogRatingRatingBar;

  @NonNull
  public final TextView dialogRatingTitle;

  @NonNull
  public final RelativeLayout upperBlock;

  private FragmentRateUsBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogRatingButtonFeedbackSubmit,
      @NonNull TextView dialogRatingButtonNegative, @NonNull LinearLayout dialogRatingButtons,
      @NonNull EditText dialogRatingFeedback, @NonNull LinearLayout dialogRatingFeedbackButtons,
      @NonNull TextView dialogRatingFeedbackTitle, @NonNull ImageView dialogRatingIcon,
      @NonNull CustomRatingBar dialogRatingRatingBar, @NonNull TextView dialogRatingTitle,
      @NonNull RelativeLayout upperBlock) {
    this.rootView = rootView;
    this.dialogRatingButtonFeedbackSubmit = dialogRatingButtonFeedbackSubmit;
    this.dialogRatingButtonNegative = dialogRatingButtonNegative;
    this.dialogRatingButtons = dialogRatingButtons;
    this.dialogRatingFeedback = dialogRatingFeedback;
    this.dialogRatingFeedbackButtons = dialogRatingFeedbackButtons;
    this.dialogRatingFeedbackTitle = dialogRatingFeedbackTitle;
    this.dialogRatingIcon = dialogRatingIcon;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.dialogRatingTitle = dialogRatingTitle;
    this.upperBlock = upperBlock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the inflated root no parent to build layout params from, so its
    // layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the root. With true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written, which is alphabetical by id name, and the first null
      // ends the block. For example, a layout lacking both dialog_rating_icon and upper_block
      // reports only dialog_rating_icon.
      id = R.id.dialog_rating_button_feedback_submit;
      TextView dialogRatingButtonFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_negative;
      TextView dialogRatingButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_rating_buttons;
      LinearLayout dialogRatingButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtons == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback;
      EditText dialogRatingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedback == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback_buttons;
      LinearLayout dialogRatingFeedbackButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedbackButtons == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback_title;
      TextView dialogRatingFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.dialog_rating_icon;
      ImageView dialogRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingIcon == null) {
        break missingId;
      }

      id = R.id.dialog_rating_rating_bar;
      // findChildViewById is generic, so a view with this id that is not a CustomRatingBar fails
      // with ClassCastException at this assignment rather than being reported as missing.
      CustomRatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      id = R.id.upper_block;
      RelativeLayout upperBlock = ViewBindings.findChildViewById(rootView, id);
      if (upperBlock == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The ScrollView cast is the last check and
      // throws ClassCastException, not the NullPointerException below, if the root has another
      // type.
      return new FragmentRateUsBinding((ScrollView) rootView, dialogRatingButtonFeedbackSubmit,
          dialogRatingButtonNegative, dialogRatingButtons, dialogRatingFeedback,
          dialogRatingFeedbackButtons, dialogRatingFeedbackTitle, dialogRatingIcon,
          dialogRatingRatingBar, dialogRatingTitle, upperBlock);
    }
    // Reached only through a break, so id is always the first required id that findChildViewById
    // could not find under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
