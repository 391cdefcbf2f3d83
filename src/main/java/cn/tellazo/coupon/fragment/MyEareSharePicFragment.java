/*
 * Renders a shareable card. newInstance stores an image URL, a code-image URL, a code, a money
 * string and a text in the argument Bundle, and onCreate copies them into fields. createView then
 * binds the layout and fills it from those fields plus the logged-in user's name, level and
 * avatar. onLazyLoad does nothing, so everything is drawn when the view is created.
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

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.CircleImageView;
import com.norvelix.android.base.widget.RoundLayout;

public class MyEareSharePicFragment extends BaseLazyLoadFragment {

    private View rootView;

    @BindView(R.id.headPic)
    CircleImageView headPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.item)
    RoundLayout item;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.codePic)
    ImageView codePic;
    @BindView(R.id.code)
    TextView codeTxt;
    @BindView(R.id.money)
    TextView moneyTv;
    @BindView(R.id.text)
    TextView textTv;

    private String url;
    private String codeUrl;
    private String code;
    private String money;
    private String text;
    private ImageLoader imageLoader;

    /**
     * Each value travels under its own key in the arguments, so it stays with the fragment if
     * Android re-creates it; a null value is stored as null.
     */
    public static MyEareSharePicFragment newInstance(String imgUrl, String codeUrl, String code, String money,String text) {
        MyEareSharePicFragment fragment = new MyEareSharePicFragment();
        Bundle args = new Bundle();
        args.putString("url", imgUrl);
        args.putString("codeUrl", codeUrl);
        args.putString("code", code);
        args.putString("money", money);
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every one of the five fields stays null.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            codeUrl = getArguments().getString("codeUrl");
            code = getArguments().getString("code");
            money = getArguments().getString("money");
            text = getArguments().getString("text");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_eare_share_pic, container, false);
        ButterKnife.bind(this, rootView);
        // Rounds the card's corners with a radius of 40 each time the view is created.
        item.setRadius(40.0F);
        imageLoader = new ImageLoader();
        imageLoader.loadImage(pic, url);
        imageLoader.loadImage(codePic, codeUrl);
        // A null code is concatenated as the literal text "null" after the fixed label.
        codeTxt.setText("邀请码 " + code);
        moneyTv.setText(money);
        textTv.setText(text);
        // Without user info, name, level and headPic keep whatever the layout shows.
        UserInfoBean userInfoBean = WellCouponApplication.getUserInfo();
        if (userInfoBean != null) {
            name.setText(userInfoBean.nickname);
            level.setText(userInfoBean.level_txt);
            imageLoader.loadImage(headPic, userInfoBean.headimg);
        }
        return rootView;
    }

    @Override
    public void onLazyLoad() {

    }
}
