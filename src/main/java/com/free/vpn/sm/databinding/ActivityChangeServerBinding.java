/*
 * Holds typed references to the activity_change_server layout: a ConstraintLayout root with a
 * refresh ImageView, an EmptyRecyclerView, a back ImageView, a SwipeRefreshLayout and an
 * AppBarLayout toolbar. inflate builds the layout unattached, adds it to parent only on request,
 * and passes the root to bind. bind resolves the five ids in order and either builds the binding
 * or throws for the first one missing.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;
import com.free.vpn.sm.widget.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChangeServerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final ImageView changeServerRefreshBtn;
	@NonNull
	public final EmptyRecyclerView recyclerview;
	@NonNull
	public final ImageView serverBackButton;
	@NonNull
	public final SwipeRefreshLayout swipeRefresh;
	@NonNull
	public final AppBarLayout toolbarServers;
	private ActivityChangeServerBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView changeServerRefreshBtn, @NonNull EmptyRecyclerView recyclerview,
			@NonNull ImageView serverBackButton, @NonNull SwipeRefreshLayout swipeRefresh,
			@NonNull AppBarLayout toolbarServers) {
		this.rootView = rootView;
		this.changeServerRefreshBtn = changeServerRefreshBtn;
		this.recyclerview = recyclerview;
		this.serverBackButton = serverBackButton;
		this.swipeRefresh = swipeRefresh;
		this.toolbarServers = toolbarServers;
	}
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static ActivityChangeServerBinding inflate(@NonNull final LayoutInflater inflater) {
		return ActivityChangeServerBinding.inflate(inflater, null, false);
	}
	@NonNull
	public static ActivityChangeServerBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// With false, inflate returns the layout's own root rather than parent, which bind needs
		// for its ConstraintLayout cast.
		final View root = inflater.inflate(R.layout.activity_change_server, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ActivityChangeServerBinding.bind(root);
	}
	@NonNull
	public static ActivityChangeServerBinding bind(@NonNull final View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Order matters for the error: ids are tried as refresh button, recycler view, back
		// button, swipe layout, then toolbar. With recyclerview and swipe_refresh both absent, the
		// exception names only recyclerview.
		missingId: {
			id = R.id.change_server_refresh_btn;
			ImageView changeServerRefreshBtn = ViewBindings.findChildViewById(rootView, id);
			if (changeServerRefreshBtn == null) {
				break missingId;
			}
			id = R.id.recyclerview;
			// The typed local makes the found view be checked as EmptyRecyclerView; a view of
			// another class under this id throws ClassCastException.
			EmptyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
			if (recyclerview == null) {
				break missingId;
			}
			id = R.id.server_back_button;
			ImageView serverBackButton = ViewBindings.findChildViewById(rootView, id);
			if (serverBackButton == null) {
				break missingId;
			}
			id = R.id.swipe_refresh;
			SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
			if (swipeRefresh == null) {
				break missingId;
			}
			id = R.id.toolbar_servers;
			AppBarLayout toolbarServers = ViewBindings.findChildViewById(rootView, id);
			if (toolbarServers == null) {
				break missingId;
			}
			// Reached only when all five lookups returned non-null views.
			return new ActivityChangeServerBinding((ConstraintLayout) rootView, changeServerRefreshBtn,
					recyclerview, serverBackButton, swipeRefresh, toolbarServers);
		}
		// id still holds the id that failed, turned into its package:type/entry resource name for
		// the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
