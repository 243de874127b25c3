/*
 * Holds typed references to the activity_controller layout: a ConstraintLayout root, a
 * FragmentContainerView and a SmoothBottomBar. inflate builds the layout unattached, adds it to
 * parent only when asked, and hands the root to bind. bind finds both children by id or throws
 * NullPointerException naming the first id not found.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityControllerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final FragmentContainerView fragmentContainerView;
	@NonNull
	public final SmoothBottomBar mainBottomNav;
	private ActivityControllerBinding(@NonNull ConstraintLayout rootView,
			@NonNull FragmentContainerView fragmentContainerView, @NonNull SmoothBottomBar mainBottomNav) {
		this.rootView = rootView;
		this.fragmentContainerView = fragmentContainerView;
		this.mainBottomNav = mainBottomNav;
	}
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static ActivityControllerBinding inflate(@NonNull final LayoutInflater inflater) {
		return ActivityControllerBinding.inflate(inflater, null, false);
	}
	@NonNull
	public static ActivityControllerBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// false keeps the inflated root as the return value; the optional attach happens through
		// addView next.
		final View root = inflater.inflate(R.layout.activity_controller, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ActivityControllerBinding.bind(root);
	}
	@NonNull
	public static ActivityControllerBinding bind(@NonNull final View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// The container is looked up before the bottom bar, so if both are missing the message
		// names fragmentContainerView.
		missingId: {
			id = R.id.fragmentContainerView;
			FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
			if (fragmentContainerView == null) {
				break missingId;
			}
			id = R.id.main_bottom_nav;
			SmoothBottomBar mainBottomNav = ViewBindings.findChildViewById(rootView, id);
			if (mainBottomNav == null) {
				break missingId;
			}
			// Requires the layout root to be a ConstraintLayout; any other root type fails this
			// cast with ClassCastException.
			return new ActivityControllerBinding((ConstraintLayout) rootView, fragmentContainerView,
					mainBottomNav);
		}
		// Converts the failed id to its resource name for the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
