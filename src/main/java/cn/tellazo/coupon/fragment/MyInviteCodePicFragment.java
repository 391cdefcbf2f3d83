/*
 * Renders an invite-code card from three arguments. newInstance stores an image URL, a code-image
 * URL and a code, and onCreate copies them into fields. createView binds the layout, rounds the
 * card and loads both images and the code label. onLazyLoad does nothing, so all display work
 * happens once for each view creation.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.RoundLayout;

public class MyInviteCodePicFragment extends BaseLazyLoadFragment {

    private View rootView;

    @BindView(R.id.item)
    RoundLayout item;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.codePic)
    ImageView codePic;
    @BindView(R.id.code)
    TextView codeTxt;

    private String url;
    private String codeUrl;
    private String code;

    private ImageLoader imageLoader;

    public static MyInviteCodePicFragment newInstance(String imgUrl, String codeUrl, String code) {
        MyInviteCodePicFragment fragment = new MyInviteCodePicFragment();
        Bundle args = new Bundle();
        args.putString("url", imgUrl);
        args.putString("codeUrl", codeUrl);
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url, codeUrl and code stay null.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            codeUrl = getArguments().getString("codeUrl");
            code = getArguments().getString("code");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_invite_code_pic, container, false);
        ButterKnife.bind(this, rootView);
        item.setRadius(40.0F);
        imageLoader = new ImageLoader();
        imageLoader.loadImage(pic, url);
        imageLoader.loadImage(codePic, codeUrl);
        // A null code appears as the text "null" after the fixed label.
        codeTxt.setText("邀请码 " + code);
        return rootView;
    }

    @Override
    public void onLazyLoad() {

    }
}
