/*
 * Member rights. onCreate posts the power request, handing MemberRightCallback this activity
 * twice. setupTabs then builds one MemberRightDetailFragment per level name in powerBean and links
 * the MagicIndicator tab strip to the pager. MemberRightTabAdapter supplies the tab titles and is
 * built over this activity.
 */
package cn.tellazo.coupon.activitys.membercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.fragment.MemberRightDetailFragment;
import cn.tellazo.coupon.model.MemberPowerBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Member rights: one tab per member level of the power response, each a MemberRightDetailFragment
 * with that level's commission rates.
 */
public class MemberRightActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;

    /**
     * Null until the response is stored; setupTabs returns early while it is null.
     */
    MemberPowerBean powerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_right);
        ButterKnife.bind(this);
        title.setText("会员权益");
        HttpUtils.postDefault(this, AppConfig.userPowerUrl, new MemberRightCallback(this, this), null);
    }

    /**
     * The inner list i belongs to level name cate[i]; a level without a list gets an empty page.
     * Does nothing while powerBean or its level names are null.
     */
    final void setupTabs() {
        if (powerBean == null || powerBean.cate == null) {
            return;
        }
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < powerBean.cate.size(); i++) {
            // Lists pair with names by index. With 3 names and 2 lists, tabs 0 and 1 get lists 0
            // and 1, and tab 2 gets an empty list; lists beyond the names are ignored.
            ArrayList<MemberPowerBean.PowerInfoBean> powers = powerBean.list != null && i < powerBean.list.size()
                    ? powerBean.list.get(i) : new ArrayList<>();
            fragments.add(MemberRightDetailFragment.newInstance(powerBean.cate.get(i), powers));
        }
        // Each call installs a new adapter built from the fragments just made.
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setScrollable(true);
        CommonNavigator navigator = new CommonNavigator(this);
        // The navigator takes its tabs from MemberRightTabAdapter, which is given this activity.
        navigator.setAdapter(new MemberRightTabAdapter(this));
        magicIndicator.setNavigator(navigator);
        // Binding makes swipes move the indicator and taps on a tab move the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Jumps to the first tab without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
