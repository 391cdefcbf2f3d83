package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemTypeAdapter;

import java.util.List;

public class MyCenterAdapter extends MultiItemTypeAdapter<Pair<ItemViewType, Object>>{

    /**
     * One ImageLoader is shared by all of this adapter's delegates.
     */
    private ImageLoader dataHelper = new ImageLoader();

    public MyCenterAdapter(Context context, List<Pair<ItemViewType, Object>> datas) {
        super(context, datas);
        addItemViewDelegate(new MyOrderItemDelegate(context, dataHelper));
        addItemViewDelegate(new MyTeamItemDelegate(context, dataHelper));
        addItemViewDelegate(new NewGuideItemDelegate(context, dataHelper));
        // The withdraw record delegate takes no loader, so it loads no images.
        addItemViewDelegate(new WithdrawRecordItemDelegate(context));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
