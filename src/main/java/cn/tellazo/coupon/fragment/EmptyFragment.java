/*
 * Placeholder page that only inflates the search-coupon layout: it takes no arguments, binds no
 * fields and loads nothing when it first becomes visible.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;

public class EmptyFragment extends BaseLazyLoadFragment {

    private View rootView;
    private boolean hasLoaded = false;
    public EmptyFragment() {
        // Required empty public constructor
    }

    public static EmptyFragment newInstance() {
        EmptyFragment fragment = new EmptyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the coupon search page's layout, and the view is returned exactly as inflated.
        rootView = inflater.inflate(R.layout.fragment_search_coupon, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
    }
}
