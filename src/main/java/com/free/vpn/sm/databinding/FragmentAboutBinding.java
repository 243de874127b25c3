/*
 * Gives typed access to the views of the fragment_about layout: the about text, the close
 * container, the image, the version text and the root CardView. The inflate overloads build the
 * layout and pass the root to bind. bind resolves each child by id in turn and throws on the first
 * one missing, so a returned binding never has an empty field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final RelativeLayout btClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull CardView rootView, @NonNull TextView aboutText,
      @NonNull RelativeLayout btClose, @NonNull ImageView imageView, @NonNull CardView mainCard,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.btClose = btClose;
    this.imageView = imageView;
    this.mainCard = mainCard;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while inflating even though attaching is deferred.
    // Passing attachToParent true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.bt_close;
      RelativeLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // mainCard is the root itself rather than a looked-up child, so it needs no null check, and
      // mainCard and getRoot() return the same CardView. A root of another type throws
      // ClassCastException here, before tv_version is searched.
      CardView mainCard = (CardView) rootView;

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentAboutBinding((CardView) rootView, aboutText, btClose, imageView, mainCard,
          tvVersion);
    }
    // getResourceName turns the int id into its package:type/name form for the message. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
