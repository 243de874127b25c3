/*
 * Binds the fragment_faq layout, a RelativeLayout root holding an included toolbar and a
 * RecyclerView. The toolbar is exposed not as a view but as a nested ToolbarBinding built from the
 * included layout's root, so its own children are reached through faqToolbar.
 */
package com.free.vpn.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.free.vpn.sm.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding faqToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFaqBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding faqToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.faqToolbar = faqToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_toolbar;
      // The include is first found as a plain View, so its absence is reported under faq_toolbar.
      // Only then is it handed to ToolbarBinding.bind, and any exception from that call passes
      // straight out of this method.
      View faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_faqToolbar = ToolbarBinding.bind(faqToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, and a root of another type
      // throws ClassCastException.
      return new FragmentFaqBinding((RelativeLayout) rootView, binding_faqToolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
