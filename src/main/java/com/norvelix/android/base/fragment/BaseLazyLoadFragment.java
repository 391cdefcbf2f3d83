/*
 * Lazy-loading fragment base. onViewCreated and setUserVisibleHint both call tryLazyLoad, which
 * loads only when the view exists, nothing has been loaded yet and the fragment is visible. The
 * visibility hint can arrive before or after the view is created, so whichever of the two comes
 * second triggers the load. Subclasses supply createView and may override initAdapter and
 * onLazyLoad.
 */
package com.norvelix.android.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment that loads its data lazily: onLazyLoad runs once its view exists and it is first
 * visible to the user (a ViewPager page counts as visible once it is the current page). A view
 * that is destroyed and built again loads again when next visible.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    private boolean viewCreated = false;
    private boolean loaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        // initAdapter runs here, before onViewCreated, so the adapters exist before onLazyLoad can
        // run.
        initAdapter();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Both flags are reset, so a rebuilt view loads its data again the next time it becomes
        // visible.
        loaded = false;
    }

    private void tryLazyLoad() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            // loaded is set before the call, so a visibility change during onLazyLoad cannot start
            // a second load.
            loaded = true;
            onLazyLoad();
        }
    }

    /**
     * Builds the fragment's content view.
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Runs right after createView, before any data load.
     */
    public void initAdapter() {
    }

    /**
     * The fragment's first data load.
     */
    public void onLazyLoad() {
    }
}
