/*
 * Shows the user's team as swipeable pages, one list fragment per team category, with a tab strip
 * above them. onCreate binds the views, sets up the title bar and requests the category group from
 * the server through MyTeamCallback. setupViewPager then turns the cateGroup field into fragments,
 * a pager adapter and tab titles. The fragments list and fragment manager are created in onCreate,
 * so they exist before setupViewPager uses them.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.fragment.MyTeamListFragment;
import cn.tellazo.coupon.model.MyTeamCateGroupBean;
import cn.tellazo.coupon.model.MyTeamCateGroupBean.MyTeamCateBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyTeamActivity extends NetBaseAppCompatActivity {

  @BindView(R.id.tv_titleBarText)
  TextView title;
  @BindView(R.id.titleBarLine)
  TextView titleBarLine;
  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  @BindView(R.id.viewPager)
  BaseViewPager viewPager;
  /**
   * Never assigned in this class; setupViewPager reads it and builds nothing while it is null.
   */
  MyTeamCateGroupBean cateGroup;
  private FragmentManager fragmentManager;
  private ArrayList<BaseFragment> fragments;
  //适配器
  private BaseFragmentAdapter fragmentAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_team);
    ButterKnife.bind(this);
    title.setText("我的团队");
    titleBarLine.setVisibility(View.GONE);
    fragments = new ArrayList<>();
    fragmentManager = getSupportFragmentManager();
    requestCateGroups();
  }

  private void requestCateGroups() {
    String teamCateUrl = AppConfig.teamCateUrl;
    // The callback is handed this activity, and no request parameters are sent.
    HttpUtils.postDefault(this, teamCateUrl, new MyTeamCallback(this, this), null);
  }

  final void setupViewPager() {
    if (cateGroup != null) {
      // Tabs follow the fixed order all, directly, indirect, and null entries are skipped; for
      // example, with directly null the pager gets two pages, all at 0 and indirect at 1.
      ArrayList<MyTeamCateBean> cates = new ArrayList<>();
      if (cateGroup.all != null) {
        cates.add(cateGroup.all);
      }
      if (cateGroup.directly != null) {
        cates.add(cateGroup.directly);
      }
      if (cateGroup.indirect != null) {
        cates.add(cateGroup.indirect);
      }
      for (MyTeamCateBean cate : cates) {
        fragments.add(MyTeamListFragment.newInstance(cate.cate_id));
      }
      fragmentAdapter = new BaseFragmentAdapter(fragmentManager, fragments);
      viewPager.setAdapter(fragmentAdapter);
      viewPager.setScrollable(true);
      CommonNavigator commonNavigator = new CommonNavigator(this);
      // The title adapter gets the same cates list, so tab i and page i name the same category.
      MyTeamTitleAdapter myTeamTitleAdapter = new MyTeamTitleAdapter(this, cates);
      commonNavigator.setAdapter(myTeamTitleAdapter);
      magicIndicator.setNavigator(commonNavigator);
      // Keeps the indicator following the pager as pages scroll.
      ViewPagerHelper.bind(magicIndicator, viewPager);
      // Opens the first page, which is all when present, without an animation.
      viewPager.setCurrentItem(0, false);
    }
  }

  @OnClick(R.id.iv_back)
  public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
    }
  }
}
