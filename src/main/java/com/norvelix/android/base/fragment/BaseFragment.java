package com.norvelix.android.base.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments, the page type of BaseFragmentAdapter.
 */
public class BaseFragment extends Fragment {
}
