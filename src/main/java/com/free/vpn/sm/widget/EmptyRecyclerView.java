/*
 * Shows a separate placeholder view instead of the list whenever the adapter has no items. An
 * observer is moved to whichever adapter is set, and it re-checks the count after full changes,
 * insertions and removals. setEmptyView and setAdapter also re-check the count straight away.
 * Nothing is toggled until both an empty view and an adapter are present.
 */
package com.free.vpn.sm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with support for an empty view
 */
public class EmptyRecyclerView extends RecyclerView {

    private View mEmptyView;

    /**
     * Item moves and in-place changes are not overridden because they cannot change the item
     * count, which is all the visibility depends on.
     */
    private AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };


    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEmptyView(View view) {
        mEmptyView = view;
        updateEmptyView();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering the previous adapter stops its later changes from toggling this view after
        // it has been replaced.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        super.setAdapter(adapter);
        // Runs after super.setAdapter so that getAdapter() already returns the new adapter; a null
        // adapter leaves both visibilities as they were.
        updateEmptyView();
    }

    private void updateEmptyView() {

        if(mEmptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            // The two views always take opposite states: 0 items gives the empty view VISIBLE and
            // the list GONE, and 3 items gives the reverse.
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }
}
