/*
 * Binds the subscription screen's layout to 36 typed child-view fields plus its ConstraintLayout
 * root, so callers reach each view directly. Both inflate overloads inflate the layout without
 * attaching it and then hand the root to bind, which also accepts a root inflated elsewhere. bind
 * looks up every child by ID in a fixed order and builds the binding only if all 36 are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. All fields are final and
 * set once, so a binding never changes which views it points at.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

/**
 * Instances come only from bind through the private constructor, and that is why every public
 * field can be marked non-null.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNamePremium;

  /**
   * The four blockN groups repeat one shape: an ImageView icon, a ConstraintLayout container and a
   * TextView. Their IDs, block1_ through block4_, are looked up in that same order in bind.
   */
  @NonNull
  public final ImageView block1Icon;

  @NonNull
  public final ConstraintLayout block1PremiumPoints;

  @NonNull
  public final TextView block1Text;

  @NonNull
  public final ImageView block2Icon;

  @NonNull
  public final ConstraintLayout block2PremiumPoints;

  @NonNull
  public final TextView block2Text;

  @NonNull
  public final ImageView block3Icon;

  @NonNull
  public final ConstraintLayout block3PremiumPoints;

  @NonNull
  public final TextView block3Text;

  @NonNull
  public final ImageView block4Icon;

  @NonNull
  public final ConstraintLayout block4PremiumPoints;

  @NonNull
  public final TextView block4Text;

  @NonNull
  public final TextView cancelSubscriptionDetailText;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view at faq_toolbar must be that class or a
   * subclass for the lookup's cast to pass.
   */
  @NonNull
  public final Toolbar faqToolbar;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn. It is still bound like
   * any other view and must be present, or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound as an AppCompatButton, not a TextView, so the view at no_thanks_text must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatButton noThanksText;

  /**
   * The oneMonth, threeMonths and oneYear groups each bind the same five views: a RelativeLayout
   * card, an AppCompatImageView check and three TextViews (payment, paymentText and text).
   */
  @NonNull
  public final RelativeLayout oneMonthCard;

  @NonNull
  public final AppCompatImageView oneMonthCheck;

  @NonNull
  public final TextView oneMonthPayment;

  @NonNull
  public final TextView oneMonthPaymentText;

  @NonNull
  public final TextView oneMonthText;

  /**
   * oneSub1Text through oneSub3Text are three plain TextViews. bind looks them up between
   * one_month_text and one_year_card.
   */
  @NonNull
  public final TextView oneSub1Text;

  @NonNull
  public final TextView oneSub2Text;

  @NonNull
  public final TextView oneSub3Text;

  @NonNull
  public final RelativeLayout oneYearCard;

  @NonNull
  public final AppCompatImageView oneYearCheck;

  @NonNull
  public final TextView oneYearPayment;

  @NonNull
  public final TextView oneYearPaymentText;

  @NonNull
  public final TextView oneYearText;

  /**
   * Bound as a plain ImageView. Click handling on it is left to whoever holds the binding.
   */
  @NonNull
  public final ImageView subscriptionBackBtn;

  @NonNull
  public final RelativeLayout threeMonthsCard;

  @NonNull
  public final AppCompatImageView threeMonthsCheck;

  @NonNull
  public final TextView threeMonthsPayment;

  @NonNull
  public final TextView threeMonthsPaymentText;

  @NonNull
  public final TextView threeMonthsText;

  /**
   * Only stores references and performs no checks, so the non-null guarantee rests on bind calling
   * it after every lookup has succeeded. The argument order must match the field list one for one.
   * Many neighbouring parameters share a type, so swapping two of them would still compile and
   * silently bind the wrong view.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNamePremium, @NonNull ImageView block1Icon,
      @NonNull ConstraintLayout block1PremiumPoints, @NonNull TextView block1Text,
      @NonNull ImageView block2Icon, @NonNull ConstraintLayout block2PremiumPoints,
      @NonNull TextView block2Text, @NonNull ImageView block3Icon,
      @NonNull ConstraintLayout block3PremiumPoints, @NonNull TextView block3Text,
      @NonNull ImageView block4Icon, @NonNull ConstraintLayout block4PremiumPoints,
      @NonNull TextView block4Text, @NonNull TextView cancelSubscriptionDetailText,
      @NonNull Toolbar faqToolbar, @NonNull Guideline guideline, @NonNull AppCompatButton noThanksText,
      @NonNull RelativeLayout oneMonthCard, @NonNull AppCompatImageView oneMonthCheck,
      @NonNull TextView oneMonthPayment, @NonNull TextView oneMonthPaymentText,
      @NonNull TextView oneMonthText, @NonNull TextView oneSub1Text, @NonNull TextView oneSub2Text,
      @NonNull TextView oneSub3Text, @NonNull RelativeLayout oneYearCard,
      @NonNull AppCompatImageView oneYearCheck, @NonNull TextView oneYearPayment,
      @NonNull TextView oneYearPaymentText, @NonNull TextView oneYearText,
      @NonNull ImageView subscriptionBackBtn, @NonNull RelativeLayout threeMonthsCard,
      @NonNull AppCompatImageView threeMonthsCheck, @NonNull TextView threeMonthsPayment,
      @NonNull TextView threeMonthsPaymentText, @NonNull TextView threeMonthsText) {
    this.rootView = rootView;
    this.appNamePremium = appNamePremium;
    this.block1Icon = block1Icon;
    this.block1PremiumPoints = block1PremiumPoints;
    this.block1Text = block1Text;
    this.block2Icon = block2Icon;
    this.block2PremiumPoints = block2PremiumPoints;
    this.block2Text = block2Text;
    this.block3Icon = block3Icon;
    this.block3PremiumPoints = block3PremiumPoints;
    this.block3Text = block3Text;
    this.block4Icon = block4Icon;
    this.block4PremiumPoints = block4PremiumPoints;
    this.block4Text = block4Text;
    this.cancelSubscriptionDetailText = cancelSubscriptionDetailText;
    this.faqToolbar = faqToolbar;
    this.guideline = guideline;
    this.noThanksText = noThanksText;
    this.oneMonthCard = oneMonthCard;
    this.oneMonthCheck = oneMonthCheck;
    this.oneMonthPayment = oneMonthPayment;
    this.oneMonthPaymentText = oneMonthPaymentText;
    this.oneMonthText = oneMonthText;
    this.oneSub1Text = oneSub1Text;
    this.oneSub2Text = oneSub2Text;
    this.oneSub3Text = oneSub3Text;
    this.oneYearCard = oneYearCard;
    this.oneYearCheck = oneYearCheck;
    this.oneYearPayment = oneYearPayment;
    this.oneYearPaymentText = oneYearPaymentText;
    this.oneYearText = oneYearText;
    this.subscriptionBackBtn = subscriptionBackBtn;
    this.threeMonthsCard = threeMonthsCard;
    this.threeMonthsCheck = threeMonthsCheck;
    this.threeMonthsPayment = threeMonthsPayment;
    this.threeMonthsPaymentText = threeMonthsPaymentText;
    this.threeMonthsText = threeMonthsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is the layout's own root. Passing the parent
    // still lets the inflater apply the parent's layout params.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater. A null parent with attachToParent set
      // to true throws NullPointerException.
      parent.addView(root);
    }
    // Any missing child surfaces from bind as an exception, after the root may already have been
    // added to the parent above.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be read
    // after it.
    int id;
    missingId: {
      // Lookups run in alphabetical order by ID name. When several views are absent only the first
      // one in this order is reported, because the first null result breaks out.
      id = R.id.app_name_premium;
      TextView appNamePremium = ViewBindings.findChildViewById(rootView, id);
      if (appNamePremium == null) {
        break missingId;
      }

      id = R.id.block1_icon;
      ImageView block1Icon = ViewBindings.findChildViewById(rootView, id);
      if (block1Icon == null) {
        break missingId;
      }

      id = R.id.block1_premium_points;
      // The lookup is generic, so the result is cast to the declared type on assignment. A view of
      // another class at this ID throws ClassCastException instead of reaching the null check.
      ConstraintLayout block1PremiumPoints = ViewBindings.findChildViewById(rootView, id);
      if (block1PremiumPoints == null) {
        break missingId;
      }

      id = R.id.block1_text;
      TextView block1Text = ViewBindings.findChildViewById(rootView, id);
      if (block1Text == null) {
        break missingId;
      }

      id = R.id.block2_icon;
      ImageView block2Icon = ViewBindings.findChildViewById(rootView, id);
      if (block2Icon == null) {
        break missingId;
      }

      id = R.id.block2_premium_points;
      ConstraintLayout block2PremiumPoints = ViewBindings.findChildViewById(rootView, id);
      if (block2PremiumPoints == null) {
        break missingId;
      }

      id = R.id.block2_text;
      TextView block2Text = ViewBindings.findChildViewById(rootView, id);
      if (block2Text == null) {
        break missingId;
      }

      id = R.id.block3_icon;
      ImageView block3Icon = ViewBindings.findChildViewById(rootView, id);
      if (block3Icon == null) {
        break missingId;
      }

      id = R.id.block3_premium_points;
      ConstraintLayout block3PremiumPoints = ViewBindings.findChildViewById(rootView, id);
      if (block3PremiumPoints == null) {
        break missingId;
      }

      id = R.id.block3_text;
      TextView block3Text = ViewBindings.findChildViewById(rootView, id);
      if (block3Text == null) {
        break missingId;
      }

      id = R.id.block4_icon;
      ImageView block4Icon = ViewBindings.findChildViewById(rootView, id);
      if (block4Icon == null) {
        break missingId;
      }

      id = R.id.block4_premium_points;
      ConstraintLayout block4PremiumPoints = ViewBindings.findChildViewById(rootView, id);
      if (block4PremiumPoints == null) {
        break missingId;
      }

      id = R.id.block4_text;
      TextView block4Text = ViewBindings.findChildViewById(rootView, id);
      if (block4Text == null) {
        break missingId;
      }

      id = R.id.cancel_subscription_detail_text;
      // As with every step, id is updated before the search, so a failure at this point reports
      // cancel_subscription_detail_text.
      TextView cancelSubscriptionDetailText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionDetailText == null) {
        break missingId;
      }

      id = R.id.faq_toolbar;
      Toolbar faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Required like the others; a layout without this guideline makes bind throw even though
      // nothing draws it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.no_thanks_text;
      AppCompatButton noThanksText = ViewBindings.findChildViewById(rootView, id);
      if (noThanksText == null) {
        break missingId;
      }

      id = R.id.one_month_card;
      // The card, check and three text lookups for one_month run consecutively, followed later by
      // one_year and then three_months in the same five-step pattern.
      RelativeLayout oneMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthCard == null) {
        break missingId;
      }

      id = R.id.one_month_check;
      AppCompatImageView oneMonthCheck = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthCheck == null) {
        break missingId;
      }

      id = R.id.one_month_payment;
      TextView oneMonthPayment = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPayment == null) {
        break missingId;
      }

      id = R.id.one_month_payment_text;
      TextView oneMonthPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPaymentText == null) {
        break missingId;
      }

      id = R.id.one_month_text;
      TextView oneMonthText = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthText == null) {
        break missingId;
      }

      id = R.id.one_sub1_text;
      // Each of these three steps repeats the same pattern: set id, search, break on null.
      TextView oneSub1Text = ViewBindings.findChildViewById(rootView, id);
      if (oneSub1Text == null) {
        break missingId;
      }

      id = R.id.one_sub2_text;
      TextView oneSub2Text = ViewBindings.findChildViewById(rootView, id);
      if (oneSub2Text == null) {
        break missingId;
      }

      id = R.id.one_sub3_text;
      TextView oneSub3Text = ViewBindings.findChildViewById(rootView, id);
      if (oneSub3Text == null) {
        break missingId;
      }

      id = R.id.one_year_card;
      RelativeLayout oneYearCard = ViewBindings.findChildViewById(rootView, id);
      if (oneYearCard == null) {
        break missingId;
      }

      id = R.id.one_year_check;
      AppCompatImageView oneYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (oneYearCheck == null) {
        break missingId;
      }

      id = R.id.one_year_payment;
      TextView oneYearPayment = ViewBindings.findChildViewById(rootView, id);
      if (oneYearPayment == null) {
        break missingId;
      }

      id = R.id.one_year_payment_text;
      TextView oneYearPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (oneYearPaymentText == null) {
        break missingId;
      }

      id = R.id.one_year_text;
      TextView oneYearText = ViewBindings.findChildViewById(rootView, id);
      if (oneYearText == null) {
        break missingId;
      }

      id = R.id.subscription_back_btn;
      // The last lookup outside the three card groups. After it only the three_months views
      // remain.
      ImageView subscriptionBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBackBtn == null) {
        break missingId;
      }

      id = R.id.three_months_card;
      RelativeLayout threeMonthsCard = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsCard == null) {
        break missingId;
      }

      id = R.id.three_months_check;
      AppCompatImageView threeMonthsCheck = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsCheck == null) {
        break missingId;
      }

      id = R.id.three_months_payment;
      TextView threeMonthsPayment = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsPayment == null) {
        break missingId;
      }

      id = R.id.three_months_payment_text;
      TextView threeMonthsPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsPaymentText == null) {
        break missingId;
      }

      id = R.id.three_months_text;
      TextView threeMonthsText = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsText == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned views. The cast cannot fail here for any root
      // that was not already a ConstraintLayout.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, appNamePremium,
          block1Icon, block1PremiumPoints, block1Text, block2Icon, block2PremiumPoints, block2Text,
          block3Icon, block3PremiumPoints, block3Text, block4Icon, block4PremiumPoints, block4Text,
          cancelSubscriptionDetailText, faqToolbar, guideline, noThanksText, oneMonthCard,
          oneMonthCheck, oneMonthPayment, oneMonthPaymentText, oneMonthText, oneSub1Text,
          oneSub2Text, oneSub3Text, oneYearCard, oneYearCheck, oneYearPayment, oneYearPaymentText,
          oneYearText, subscriptionBackBtn, threeMonthsCard, threeMonthsCheck, threeMonthsPayment,
          threeMonthsPaymentText, threeMonthsText);
    }
    // For example, if one_year_check is absent, id holds R.id.one_year_check and getResourceName
    // returns a name of the form package:id/one_year_check for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
