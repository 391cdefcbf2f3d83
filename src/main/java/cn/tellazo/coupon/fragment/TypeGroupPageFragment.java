/*
 * Two-level category browser: a list of top-level types next to a grid of the selected type's
 * subcategories. createView binds the views, attaches a TypeGroupPageRefreshListener and builds
 * both adapters. onLazyLoad posts is_all=1 to the category URL with a TypeGroupPageCallback.
 * selectFirstType marks the first type and shows its children. Tapping a type moves the selection
 * and swaps the grid's data. Tapping a subcategory opens SubTypeActivity, and the search frame
 * opens SearchActivity.
 */
package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.activitys.main.SearchActivity;
import cn.tellazo.coupon.activitys.main.SubTypeActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.CategoryBean;
import cn.tellazo.coupon.model.TypeGroupPageBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseListAdapter;
import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.GrideViewInScrollView;
import com.norvelix.android.base.view.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TypeGroupPageFragment extends BaseLazyLoadFragment {

    private View rootView;
    private ImageLoader imageLoader;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.typeListView)
    ListViewInScrollView typeListView;
    @BindView(R.id.subTypeGridView)
    GrideViewInScrollView subTypeGridView;

    private TypeAdapter typeAdapter;
    private SubTypeAdapter subTypeAdapter;


    /**
     * The list is package-visible, so other classes in this package can fill it; the type adapter
     * is built over this list.
     */
    ArrayList<TypeGroupPageBean.TypeGroupBean> typeList = new ArrayList<>();
    /**
     * Reassigned to the selected type's child list on each selection, so after the first selection
     * it refers to that bean's list rather than the empty list created here.
     */
    private ArrayList<CategoryBean> subTypeList = new ArrayList<>();

    /**
     * Set by selectFirstType and by type clicks, and read by subcategory clicks for its id.
     */
    private TypeGroupPageBean.TypeGroupBean selectedType;

    public static TypeGroupPageFragment newInstance() {
        TypeGroupPageFragment fragment = new TypeGroupPageFragment();
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_type_group_page, container, false);
        ButterKnife.bind(this, rootView);
        imageLoader = new ImageLoader();
        swipeRefreshLayout.setOnRefreshListener(new TypeGroupPageRefreshListener(this));

        typeAdapter = new TypeAdapter(getActivity(), typeList);
        subTypeAdapter = new SubTypeAdapter(getActivity(), subTypeList);
        typeListView.setAdapter(typeAdapter);
        subTypeGridView.setAdapter(subTypeAdapter);

        return rootView;
    }

    @Override
    public void onLazyLoad() {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_all", "1");
        //分类
        HttpUtils.postDefault(getActivity(), AppConfig.cateUrl, new TypeGroupPageCallback(this), params);
    }

    /**
     * 默认第一个
     */
    final void selectFirstType(){
        // typeList must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        typeList.get(0).isSelected = true;
        selectedType = typeList.get(0);
        typeAdapter.setDataList(typeList);
        //二级
        subTypeList = typeList.get(0).child;
        // The adapter has to be given the new list; reassigning subTypeList alone does not change
        // what the grid shows.
        subTypeAdapter.setDataList(subTypeList);
    }

    class TypeAdapter extends BaseListAdapter {

        public TypeAdapter(Context context, ArrayList<TypeGroupPageBean.TypeGroupBean> list) {
            super(context, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TypeViewHolder holder = null;
            if (convertView == null) {
                // With a null parent the row root's layout params are not applied; the holder is
                // stored as the tag so recycled rows skip inflating and binding.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.sublayout_item_type, null);
                holder = new TypeViewHolder();
                ButterKnife.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (TypeViewHolder) convertView.getTag();
            }

            final TypeGroupPageBean.TypeGroupBean item = (TypeGroupPageBean.TypeGroupBean)dataList.get(position);
            holder.name.setText(item.cate_title);
            // Selection shows both in the text color and in the status view's selected state.
            if(item.isSelected){
                holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.colorff6124));
            }else {
                holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.color666666));
            }
            holder.status.setSelected(item.isSelected);

            holder.item.setOnClickListener(v -> {
                selectedType = item;
                subTypeList = item.child;
                subTypeAdapter.setDataList(subTypeList);

                // All flags are cleared before the tapped one is set, so only that type stays
                // selected; tapping the third of five types leaves only index 2 true, and
                // notifyDataSetChanged redraws every row.
                Iterator iterator = typeList.iterator();
                while (iterator.hasNext()) {
                    TypeGroupPageBean.TypeGroupBean typeBean = (TypeGroupPageBean.TypeGroupBean) iterator.next();
                    typeBean.isSelected = false;
                }
                //状态和数据设置
                item.isSelected = true;
                typeAdapter.notifyDataSetChanged();
            });

            return convertView;
        }

    }

    class TypeViewHolder {
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.name)
        TextView name;
    }

    class SubTypeAdapter extends BaseListAdapter {

        public SubTypeAdapter(Context context, ArrayList<CategoryBean> list) {
            super(context, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SubTypeViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.sublayout_item_subtype, null);
                holder = new SubTypeViewHolder();
                ButterKnife.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (SubTypeViewHolder) convertView.getTag();
            }

            final CategoryBean item = (CategoryBean)dataList.get(position);
            holder.name.setText(item.cate_title);
            // Resetting to a placeholder color before loading stops a recycled cell from showing
            // the previous row's image while the new one loads.
            holder.pic.setImageResource(R.color.colorE5E5E5);
            imageLoader.loadImage(holder.pic, item.img);

            // The host activity must implement ActivityView, or the cast in this handler throws
            // ClassCastException.
            holder.item.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", item.cate_title);
                // Subcategory cells exist only after selectFirstType or a type click, and both set
                // selectedType first, so it is non-null here. The id is the parent type's id,
                // while title and keyword both carry the subcategory title.
                bundle.putString("id", selectedType.id);
                bundle.putString("keyword", item.cate_title);
                ((ActivityView)getActivity()).jumpActivity(SubTypeActivity.class, bundle , false);
            });
            return convertView;
        }

    }

    class SubTypeViewHolder {
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.name)
        TextView name;
    }


    @OnClick({R.id.searchFrame})
    public void click(View view) {
        int viewId = view.getId();
        if (viewId == R.id.searchFrame) {
            ((ActivityView)getActivity()).jumpActivity(SearchActivity.class, false);
        }
    }

}
