/*
 * Shows one member right: a title, and a list of power entries whose rows each display a level and
 * a scale. newInstance packs the title and the list into the fragment arguments, and onCreate
 * reads them back into fields. createView inflates the layout and sets the title. initAdapter
 * hands the list to an adapter that recycles row views through a holder stored in each row's tag.
 * The title and list reach the views only through these fields, so createView and initAdapter rely
 * on onCreate having filled them.
 */
package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.model.MemberPowerBean.PowerInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseListAdapter;
import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.ListViewInScrollView;

import java.util.ArrayList;

public class MemberRightDetailFragment extends BaseLazyLoadFragment {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.listView)
    ListViewInScrollView listView;

    private View rootView;
    private String title;
    private ArrayList<PowerInfoBean> powerList;
    private PowerInfoAdapter adapter;

    /**
     * The keys "name" and "powers" must match the ones read back in onCreate. The list goes in as
     * a Serializable.
     */
    public static MemberRightDetailFragment newInstance(String name, ArrayList<PowerInfoBean> powers) {
        MemberRightDetailFragment fragment = new MemberRightDetailFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putSerializable("powers", powers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("name");
            // This cast is unchecked. When no arguments were set, title and powerList both stay
            // null.
            powerList = (ArrayList<PowerInfoBean>) getArguments().getSerializable("powers");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_member_right, container, false);
        // Binding fills name and listView, so it must come before name is used on the next line.
        ButterKnife.bind(this, rootView);
        name.setText(title);
        return rootView;
    }

    @Override
    public void initAdapter() {
        adapter = new PowerInfoAdapter(getContext(), powerList);
        listView.setAdapter(adapter);
    }

    class ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rate)
        TextView rate;

    }

    class PowerInfoAdapter extends BaseListAdapter {

        public PowerInfoAdapter(Context context, ArrayList<PowerInfoBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            // When the list passes in a recycled row, the holder stored in its tag is reused.
            // Otherwise a new row is inflated, bound once, and tagged with its holder, so later
            // reuses skip the view lookups.
            ViewHolder holder = null;
            if (v == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(getActivity()).inflate(R.layout.sublayout_item_member_power, null);
                ButterKnife.bind(holder, v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            // dataList is the list handed to the base adapter's constructor, here powerList. The
            // position therefore indexes into powerList.
            PowerInfoBean powerInfo = (PowerInfoBean) dataList.get(position);
            holder.name.setText(powerInfo.fx_level);
            holder.rate.setText(powerInfo.fx_scale);

            return v;
        }
    }
}
