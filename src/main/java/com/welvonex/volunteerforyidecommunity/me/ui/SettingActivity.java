/*
 * Settings screen with rows to edit the profile, change the password, read the agreement, go back
 * and log out. Views are bound with ButterKnife after setContentView, and clicks come in through
 * SettingActivity_ViewBinding. Logout builds an ExitBean from the stored "id" and passes it to a
 * new MePresenter that has this activity as its view. showExitLoginInfo then resets the
 * preferences in the same way as MeFragment, and the profile callbacks required by MeContract.View
 * are left empty.
 */
package com.welvonex.volunteerforyidecommunity.me.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.welvonex.volunteerforyidecommunity.me.contract.MeContract;
import com.welvonex.volunteerforyidecommunity.me.presenter.MePresenter;
import com.welvonex.volunteerforyidecommunity.me.reponsebean.ExitRpBean;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ExitBean;
import com.yg.live_common.utils.SharedPreferencesUtil;

public class SettingActivity extends BaseActivity implements MeContract.View {

    /**
     * Assigned by SettingActivity_ViewBinding; btn_exit has a listener but no field here.
     */
    RelativeLayout change_info;
    RelativeLayout change_password;
    RelativeLayout me_xy;
    LinearLayout campaignBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting2);
        // Must follow setContentView, because binding looks up the views in the content that was
        // just set.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_info:
                startActivity(new Intent(this, ChangeMeInfoActivity.class));

                break;
            case R.id.change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));

                break;

            case R.id.me_xy:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
        }
    }

    /**
     * Only campaign_details_back is routed here, and it closes this screen.
     */
    public void onViewClicked2(View view) {
        switch (view.getId()){
            case R.id.campaign_details_back:

                finish();

                break;
        }
    }

    /**
     * Same logout as MeFragment: user_exit first, then "isArgee" is saved before clearData and
     * restored after, and the login screen replaces the whole task.
     */
    public void onViewClicked() {
        ExitBean exitBean = new ExitBean();
        exitBean.setUserId(SharedPreferencesUtil.getString("id", ""));
        // A fresh presenter is built on every tap, unlike MeFragment, which keeps one.
        new MePresenter(this, this).exitLogin(exitBean);
    }

    @Override
    public void showExitLoginInfo(ExitRpBean bean) {
        // keep the agreement acceptance across logout
        String xy = SharedPreferencesUtil.getString("isArgee", "0");

        SharedPreferencesUtil.clearData();
        SharedPreferencesUtil.saveString("isArgee", xy);

        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void showMeInfo(TokenBean rs) {
    }

    @Override
    public void setPresenter(MeContract.Presenter presenter) {
    }
}
