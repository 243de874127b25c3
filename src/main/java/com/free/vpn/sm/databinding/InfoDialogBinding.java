/*
 * Gives typed access to the views of the info_dialog layout, whose root is a CardView holding a
 * button, an image view and two text views. Both inflate methods build the view tree and pass it
 * to bind, which finds each child by id and throws if one is absent. A binding that is returned
 * therefore has every field set and never null. getRoot hands back the CardView itself, typed as
 * such.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button infoDialogBtn;

  @NonNull
  public final TextView infoDialogDetails;

  @NonNull
  public final ImageView infoDialogImage;

  @NonNull
  public final TextView infoDialogTitle;

  private InfoDialogBinding(@NonNull CardView rootView, @NonNull Button infoDialogBtn,
      @NonNull TextView infoDialogDetails, @NonNull ImageView infoDialogImage,
      @NonNull TextView infoDialogTitle) {
    this.rootView = rootView;
    this.infoDialogBtn = infoDialogBtn;
    this.infoDialogDetails = infoDialogDetails;
    this.infoDialogImage = infoDialogImage;
    this.infoDialogTitle = infoDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout params for the root from it.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, the view
    // stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.info_dialog_btn;
      Button infoDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogBtn == null) {
        break missingId;
      }

      id = R.id.info_dialog_details;
      TextView infoDialogDetails = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogDetails == null) {
        break missingId;
      }

      id = R.id.info_dialog_image;
      ImageView infoDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogImage == null) {
        break missingId;
      }

      id = R.id.info_dialog_title;
      TextView infoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoDialogTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups found a view. The cast throws a
      // ClassCastException if rootView is not a CardView.
      return new InfoDialogBinding((CardView) rootView, infoDialogBtn, infoDialogDetails,
          infoDialogImage, infoDialogTitle);
    }
    // Because id was set before each lookup, it names the first view that was absent.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
