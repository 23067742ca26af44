/*
 * Changes the user's password. Both fields are trimmed, checked for being non-empty, hashed with
 * MD5 and sent with the stored user id through the presenter. On success, showChangePasswordInfo
 * shows a toast and closes without reading the response's content.
 */
package com.welvonex.volunteerforyidecommunity.me.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.contract.ChangePasswordContract;
import com.welvonex.volunteerforyidecommunity.me.presenter.ChangePasswordPresenter;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ChangePasswordReq;
import com.yg.live_common.utils.MD5;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContract.View, View.OnClickListener {

    EditText etOldPassword;
    EditText etNewPassword;
    private ChangePasswordContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_new_password);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.campaign_details_back).setOnClickListener(this);
        presenter = new ChangePasswordPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Back and save share this listener, so any click that is not back submits.
        if (view.getId() == R.id.campaign_details_back) {
            finish();
            return;
        }
        String oldPwd = etOldPassword.getText().toString().trim();
        String newPwd = etNewPassword.getText().toString().trim();
        // After the trim, a field of only spaces counts as empty.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            ToastUtil.showShort(this, "密码不能为空");
            return;
        }
        ChangePasswordReq req = new ChangePasswordReq();
        // Empty string when no id is stored.
        req.setUserId(SharedPreferencesUtil.getString("id", ""));
        // Only MD5 strings are sent. Because of the trim, " abc " and "abc" give the same hash.
        req.setOldPassword(MD5.getMD5(oldPwd));
        req.setNewPassword(MD5.getMD5(newPwd));
        presenter.changePasswordInfo(req);
    }

    @Override
    public void showChangePasswordInfo(TokenBean rs) {
        ToastUtil.showShort(this, "密码修改成功");
        finish();
    }

    @Override
    public void setPresenter(ChangePasswordContract.Presenter presenter) {
    }
}
