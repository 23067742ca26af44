/*
 * Screen with two tabs: a ViewPager, linked to a TabLayout, whose pages are the trailer fragment
 * and then the review fragment. Each fragment gets its tab title as a "title" argument before it
 * goes to MyPagerAdapter. An optional "flag" extra of "0" or "1" picks the page shown first. The
 * back view, bound by the generated binding, closes the screen through onViewClicked. setIndicator
 * resizes the tab views by reading the TabLayout's private tab strip through reflection.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.adapter.MyPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 查看活动主界面
 */
public class CampaignSeeActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;

    List<Fragment> fragments;

    LinearLayout campaignBack;

    public static String jumpType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_see);

        // This must follow setContentView, since the binding looks up its views in the content
        // just set. It must also come before initView, which uses those views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {


        fragments = new ArrayList<>();
        // List order is page order: index 0 is trailer and index 1 is review, as initTab assumes.
        fragments.add(setTitle(new CampaignTrailerFragment(), "活动预告"));
        fragments.add(setTitle(new CampaignReviewFragment(), "活动回顾"));

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        String flag = getIntent().getStringExtra("flag");
        // Without the extra the pager keeps its default page, and the check keeps null out of the
        // string switch.
        if (flag != null) {
            initTab(flag);
        }

    }

    private void initTab(String flag) {
        // Any other value leaves the page unchanged.
        switch (flag) {
            case "0":
                viewPager.setCurrentItem(0);
                break;
            case "1":
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Returns the same fragment so that it can be added to the list inline.
     */
    private Fragment setTitle(Fragment fragment, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置tablayout的指示器宽度
     * @param tabs 目标tablayout
     * @param leftDip 左间距
     * @param rightDip 右间距
     */

    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {

        Class<?> tabLayoutClass = tabs.getClass();

        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;

        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Dips become pixels using the system density, truncated by the cast. For example, 10 dip
        // at density 2.0 gives 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());

        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip, and the
            // margins then narrow each tab.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }



    /**
     * The binding's click listener on the back view calls this.
     */
    public void onViewClicked() {
        finish();
    }
}
