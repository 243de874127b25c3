/*
 * Holds typed references to the activity_apps layout: a ConstraintLayout root with a ListView, a
 * LinearLayout loading container, a back ImageView and an AppBarLayout toolbar. inflate builds the
 * layout without attaching, adds it to parent only when asked, and hands the root to bind. bind
 * resolves every view or throws NullPointerException naming the first id not found.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAppsBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final ListView listApps;
	@NonNull
	public final LinearLayout loadingContainer;
	@NonNull
	public final ImageView serverBackButton;
	@NonNull
	public final AppBarLayout toolbarServers;
	private ActivityAppsBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listApps,
			@NonNull LinearLayout loadingContainer, @NonNull ImageView serverBackButton,
			@NonNull AppBarLayout toolbarServers) {
		this.rootView = rootView;
		this.listApps = listApps;
		this.loadingContainer = loadingContainer;
		this.serverBackButton = serverBackButton;
		this.toolbarServers = toolbarServers;
	}
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static ActivityAppsBinding inflate(@NonNull final LayoutInflater inflater) {
		return ActivityAppsBinding.inflate(inflater, null, false);
	}
	@NonNull
	public static ActivityAppsBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Passing false here keeps the return value the inflated root; attaching, if requested, is
		// done by the addView below.
		final View root = inflater.inflate(R.layout.activity_apps, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ActivityAppsBinding.bind(root);
	}
	@NonNull
	public static ActivityAppsBinding bind(@NonNull final View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Lookups run list, loading container, back button, then toolbar. If loading_container and
		// toolbar_servers were both absent, id would hold loading_container when the block exits,
		// so only that name appears in the message.
		missingId: {
			id = R.id.list_apps;
			ListView listApps = ViewBindings.findChildViewById(rootView, id);
			if (listApps == null) {
				break missingId;
			}
			id = R.id.loading_container;
			LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
			if (loadingContainer == null) {
				break missingId;
			}
			id = R.id.server_back_button;
			ImageView serverBackButton = ViewBindings.findChildViewById(rootView, id);
			if (serverBackButton == null) {
				break missingId;
			}
			id = R.id.toolbar_servers;
			AppBarLayout toolbarServers = ViewBindings.findChildViewById(rootView, id);
			if (toolbarServers == null) {
				break missingId;
			}
			// The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
			return new ActivityAppsBinding((ConstraintLayout) rootView, listApps, loadingContainer,
					serverBackButton, toolbarServers);
		}
		// getResourceName gives the full package:type/entry name, so the message ends with a form
		// like :id/list_apps.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
