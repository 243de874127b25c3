/*
 * Holds typed references to the activity_ads layout: its RelativeLayout root, a close ImageView
 * and a WebView. Both inflate overloads inflate the layout unattached, optionally add it to
 * parent, and pass the root to bind. bind looks up each child id and either builds the binding or
 * throws naming the missing id.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class ActivityAdsBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final ImageView closeBtn;
	@NonNull
	public final WebView webviewAd;
	private ActivityAdsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn, @NonNull WebView webviewAd) {
		this.rootView = rootView;
		this.closeBtn = closeBtn;
		this.webviewAd = webviewAd;
	}
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static ActivityAdsBinding inflate(@NonNull final LayoutInflater inflater) {
		// A null parent means the root's layout_* attributes get no LayoutParams until it is added
		// somewhere.
		return ActivityAdsBinding.inflate(inflater, null, false);
	}
	@NonNull
	public static ActivityAdsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Inflating with false makes inflate return the layout's own root, not parent, so bind
		// gets the view it casts.
		final View root = inflater.inflate(R.layout.activity_ads, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ActivityAdsBinding.bind(root);
	}
	@NonNull
	public static ActivityAdsBinding bind(@NonNull final View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.close_btn;
			ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
			if (closeBtn == null) {
				break missingId;
			}
			id = R.id.webview_ad;
			WebView webviewAd = ViewBindings.findChildViewById(rootView, id);
			if (webviewAd == null) {
				break missingId;
			}
			// The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
			return new ActivityAdsBinding((RelativeLayout) rootView, closeBtn, webviewAd);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
