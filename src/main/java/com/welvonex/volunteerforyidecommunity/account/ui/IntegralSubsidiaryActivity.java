/*
 * Shows two points-record lists as swipeable tabs, gains first and spendings second, with a back
 * button that closes the screen. Each fragment carries its tab title in a "title" argument, and
 * MyPagerAdapter reads that argument back for the tab labels.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.adapter.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Points records: gains (Integraldetail) and spendings (Integraldetail2) as two tabs.
 */
public class IntegralSubsidiaryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_subsidiary);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(withTitle(new Integraldetail(), "获得积分"));
        fragments.add(withTitle(new Integraldetail2(), "消耗积分"));
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
        findViewById(R.id.integral_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private Fragment withTitle(Fragment fragment, String title) {
        // A fresh Bundle replaces any arguments the fragment had. Without the "title" key, the tab
        // would show no label.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }
}
