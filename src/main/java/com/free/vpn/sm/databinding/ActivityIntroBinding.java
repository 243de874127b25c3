/*
 * Holds typed references to the activity_intro layout: a ConstraintLayout root and one
 * FragmentContainerView. inflate builds the layout unattached, optionally adds it to parent, and
 * passes the root to bind. bind finds the container by id or throws NullPointerException naming
 * it.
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

public final class ActivityIntroBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final FragmentContainerView fragmentContainerView;
	private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
			@NonNull FragmentContainerView fragmentContainerView) {
		this.rootView = rootView;
		this.fragmentContainerView = fragmentContainerView;
	}
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static ActivityIntroBinding inflate(@NonNull final LayoutInflater inflater) {
		return ActivityIntroBinding.inflate(inflater, null, false);
	}
	@NonNull
	public static ActivityIntroBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Inflating with false returns the layout's own root, the view bind expects and casts.
		final View root = inflater.inflate(R.layout.activity_intro, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ActivityIntroBinding.bind(root);
	}
	@NonNull
	public static ActivityIntroBinding bind(@NonNull final View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			// With a single required view, the only id the error can ever name is
			// fragmentContainerView.
			id = R.id.fragmentContainerView;
			FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
			if (fragmentContainerView == null) {
				break missingId;
			}
			// The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
			return new ActivityIntroBinding((ConstraintLayout) rootView, fragmentContainerView);
		}
		// getResourceName gives the package:type/entry form used in the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
