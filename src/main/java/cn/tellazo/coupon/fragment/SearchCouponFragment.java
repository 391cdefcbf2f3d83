/*
 * Search entry screen made of a styled toolbar above an app bar, a box offering clipboard text, a
 * keyword field, and a list of hot categories. createView binds the views, sets the toolbar colour
 * and fade distance, registers an app bar offset listener, and marks the list as loading.
 * onLazyLoad attaches the adapter and paginator over the shared goodsList, clears the loading mark
 * and requests page 1. Searching opens SubTypeActivity with the trimmed keyword, and pasting moves
 * the box text into the input.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.activitys.main.SubTypeActivity;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.SearchCouponAdapter;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.TransparentToolBar;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.List;

public class SearchCouponFragment extends BaseLazyLoadFragment {
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    TransparentToolBar mToolbar;
    @BindView(R.id.clipboardFrame)
    RelativeLayout clipboardFrame;
    @BindView(R.id.clipboardContent)
    TextView clipboardContent;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    /**
     * Shared by the adapter and the paginator, which are both given this instance in onLazyLoad.
     */
    private List<Pair<ItemViewType, Object>> goodsList = new ArrayList<>();
    private SearchCouponAdapter searchAdapter;
    private View rootView;

    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> paginator;

    /**
     * Passed only to the paginator. loadPage sends neither a size nor a page parameter, and gives
     * the page number only to the callback.
     */
    private int pageSize = 2000;

    private boolean loading = false;

    public static SearchCouponFragment newInstance() {
        SearchCouponFragment fragment = new SearchCouponFragment();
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
        rootView = inflater.inflate(R.layout.fragment_search_coupon, container, false);
        ButterKnife.bind(this, rootView);

        mToolbar.setBgColor(getResources().getColor(R.color.color404042));
        // The 133dp fade distance is converted to pixels through DisplayUtils before it is
        // applied.
        mToolbar.setFadeDistance(DisplayUtils
                .dp2px(getActivity(), 133.0F));
        mAppBarLayout.addOnOffsetChangedListener(new SearchCouponAppBarListener(this));
        // The list counts as loading from inflation until onLazyLoad, which sets this back to
        // false once the adapter is attached.
        listView.setLoading(true);
        return rootView;

    }

    /**
     * Non-empty text fills the box and makes it visible, and ClipboardUtils.copyText is then
     * called with an empty string. Null or empty content clears the text and hides the box.
     */
    public void showClipboardContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            clipboardContent.setText(content);
            clipboardFrame.setVisibility(View.VISIBLE);
            ClipboardUtils.copyText(getActivity(), "");
        } else {
            clipboardContent.setText("");
            clipboardFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLazyLoad() {
        // The adapter gets a hot-point listener that holds this fragment, in addition to the
        // shared list.
        searchAdapter = new SearchCouponAdapter(getActivity(), goodsList, new SearchCouponHotPointListener(this));
        listView.setAdapter(searchAdapter);
        listView.setLoading(false);
        paginator =
                new LoadMoreController<>(listView, searchAdapter,
                        new SearchCouponLoadMoreListener(this), pageSize, goodsList);
        loadPage(1);
    }

    @OnClick({R.id.searchBtn, R.id.pasteBtn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.searchBtn:
                // Input containing only whitespace trims to empty and does nothing. Otherwise the
                // keyword goes into the bundle under the key keyword.
                String keyword = input.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", keyword);
                    ((ActivityView) getActivity())
                            .jumpActivity(SubTypeActivity.class, bundle, false);
                }
                break;
            case R.id.pasteBtn:
                // Copies whatever the box currently shows, which is empty if showClipboardContent
                // last received empty text, and then hides the box.
                input.setText(clipboardContent.getText().toString());
                clipboardFrame.setVisibility(View.GONE);
                break;
        }
    }

    void loadPage(int page) {
        // Requests hot categories with no parameters. The hosting activity must implement
        // DialogView for this cast to succeed, and the callback receives the page number.
        HttpUtils.postDefault(getActivity(), AppConfig.hotGoodsCateUrl,
                new SearchCouponHotTypeCallback(this, (DialogView) getActivity(), page), null);
    }
}
