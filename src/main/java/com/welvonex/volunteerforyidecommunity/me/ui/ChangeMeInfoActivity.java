/*
 * Lets the user view and change their display name. onCreate asks the presenter for the current
 * profile by the stored user id, and showMeInfo fills the name field and the mobile label. A save
 * click sends the trimmed name. On success, showSaveMeInfo writes it to preferences, posts
 * UPDATE_ME_INFO over EventBus so other screens can refresh, and closes.
 */
package com.welvonex.volunteerforyidecommunity.me.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.contract.ChangeInfoContract;
import com.welvonex.volunteerforyidecommunity.me.event.BaseEvent;
import com.welvonex.volunteerforyidecommunity.me.event.Events;
import com.welvonex.volunteerforyidecommunity.me.presenter.ChangeInfoPresenter;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ChangeInfoReq;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改我的信息
 */
public class ChangeMeInfoActivity extends BaseActivity implements ChangeInfoContract.View, View.OnClickListener {

    EditText etName;
    TextView tvMobile;
    private ChangeInfoContract.Presenter presenter;
    /**
     * The name last sent for saving, kept so showSaveMeInfo stores what was submitted rather than
     * the field's current text.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_me_info);
        etName = findViewById(R.id.et_name);
        tvMobile = findViewById(R.id.tv_mobile);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.campaign_details_back).setOnClickListener(this);
        presenter = new ChangeInfoPresenter(this);
        SignInByUserIdReq req = new SignInByUserIdReq();
        // Empty string when no id is stored.
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        presenter.getMeInfo(req);
    }

    @Override
    public void onClick(View view) {
        // Only the back view and the save button have this listener, so any other click is a save.
        if (view.getId() == R.id.campaign_details_back) {
            finish();
            return;
        }
        name = etName.getText().toString().trim();
        // The check runs after the trim, so a name of only spaces is rejected.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(this, "姓名不能为空");
            return;
        }
        ChangeInfoReq req = new ChangeInfoReq();
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        req.setUserName(name);
        presenter.saveInfo(req);
    }

    @Override
    public void showMeInfo(TokenBean rs) {
        // Assumes the response carries data; a null getData() would throw here.
        etName.setText(rs.getData().getUserName());
        tvMobile.setText(rs.getData().getUserMobile());
    }

    @Override
    public void showSaveMeInfo() {
        // The cached name is updated before the event is posted, so subscribers that read "name"
        // see the new value.
        SharedPreferencesUtil.saveString("name", name);
        ToastUtil.showShort(this, "修改成功");
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventId(Events.UPDATE_ME_INFO);
        EventBus.getDefault().post(baseEvent);
        finish();
    }

    @Override
    public void setPresenter(ChangeInfoContract.Presenter presenter) {
    }
}
