package com.welvonex.volunteerforyidecommunity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.welvonex.volunteerforyidecommunity.home.ui.HomeFragment;
import com.welvonex.volunteerforyidecommunity.interactive.InteractiveActivity;
import com.welvonex.volunteerforyidecommunity.me.ui.MeFragment;
import com.yg.live_common.utils.SharedPreferencesUtil;

/**
 * 启动页：未登录时打开登录页，已登录时用底部栏切换首页和我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private Fragment homeFragment;
    private Fragment meFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SharedPreferencesUtil.getBoolean(this, "flag", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_home).setOnClickListener(this);
        findViewById(R.id.tab_interactive).setOnClickListener(this);
        findViewById(R.id.tab_me).setOnClickListener(this);
        homeFragment = new HomeFragment();
        meFragment = new MeFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_content, homeFragment)
                .add(R.id.main_content, meFragment)
                .hide(meFragment)
                .commit();
        findViewById(R.id.tab_home).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_interactive:
                startActivity(new Intent(this, InteractiveActivity.class));
                return;
            case R.id.tab_home:
                show(homeFragment, meFragment);
                break;
            case R.id.tab_me:
                show(meFragment, homeFragment);
                break;
        }
        findViewById(R.id.tab_home).setSelected(v.getId() == R.id.tab_home);
        findViewById(R.id.tab_me).setSelected(v.getId() == R.id.tab_me);
    }

    private void show(Fragment shown, Fragment hidden) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(hidden).show(shown).commit();
    }
}
