/*
 * One selectable picture in the goods share screen. bindData loads the image and installs a click
 * handler that flips selectToggle and reports the url to an OnItemSelectListener. setItemSelected
 * and markCodeFlag let the owner change the selection and the flag from outside without any
 * callback.
 */
package cn.tellazo.coupon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.fpr.R;

public class GoodsPicInGoodsShareCreateView extends RelativeLayout {

    @BindView(R.id.item)
    RelativeLayout item;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.selectToggle)
    ImageView selectToggle;
    @BindView(R.id.codeFlag)
    TextView codeFlag;

    private boolean codeFlagShown = false;
    private Context context;
    private OnItemSelectListener listener;
    private String imageUrl;
    private ImageLoader imageLoader;

    public GoodsPicInGoodsShareCreateView(Context context) {
        this(context, null);
    }

    /**
     * context must be stored before initViews, because initViews inflates the layout from it.
     */
    public GoodsPicInGoodsShareCreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        imageLoader = new ImageLoader();
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout inside this view. ButterKnife.bind
        // then fills the four @BindView fields through GoodsPicInGoodsShareCreateView_ViewBinding.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.item_goods_pic_in_goods_share_create_page, this));
    }

    public void bindData(String url, OnItemSelectListener listener, boolean flagCodePic) {
        this.listener = listener;
        imageUrl = url;
        imageLoader.loadImage(pic, imageUrl);
        codeFlag.setVisibility(flagCodePic ? VISIBLE : GONE);
        codeFlagShown = flagCodePic;
        // The listener sees the state before the flip: onSelect runs when the toggle was
        // unselected, and onDeselect runs when it was selected. Deselecting also hides the code
        // flag.
        item.setOnClickListener(v -> {
            if (!selectToggle.isSelected()) {
                if (this.listener != null) {
                    this.listener.onSelect(imageUrl);
                }
            } else {
                if (this.listener != null) {
                    this.listener.onDeselect(imageUrl);
                }
                codeFlag.setVisibility(GONE);
                codeFlagShown = false;
            }
            selectToggle.setSelected(!selectToggle.isSelected());
        });
    }

    /**
     * Changes only the toggle; it makes no listener call and leaves the code flag alone.
     */
    public void setItemSelected(boolean selected) {
        selectToggle.setSelected(selected);
    }

    /**
     * Shows the flag only on the view whose imageUrl equals url. url must not be null, because
     * equals is called on it.
     */
    public void markCodeFlag(String url) {
        if (url.equals(imageUrl)) {
            codeFlag.setVisibility(VISIBLE);
            codeFlagShown = true;
        }
    }

    /**
     * After this, clicks still flip the selection but report nothing.
     */
    public void clearListener() {
        if (listener != null) {
            listener = null;
        }
    }


    public interface OnItemSelectListener {
        void onSelect(String url);

        void onDeselect(String url);
    }
}
