/*
 * Screen for resetting a password with a mobile number, a verification code and a new password.
 * Every click goes to one onClick. The code button sends a GetCode through the presenter and
 * starts the countdown. The commit button checks that all three fields are filled, hashes the
 * password with MD5 and sends a SettingPasswordReq. The presenter answers through showSettingInfo,
 * which confirms and closes the screen.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.ForgetPassWordContract;
import com.welvonex.volunteerforyidecommunity.account.presenter.ForgetPassWordPresenter;
import com.welvonex.volunteerforyidecommunity.account.requestbean.GetCode;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SettingPasswordReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.GetCodeRp;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.view.CountDownButton;
import com.yg.live_common.utils.MD5;
import com.yg.live_common.utils.ToastUtil;

/**
 * 忘记密码：手机号、验证码、新密码
 */
public class ForgetPassWord extends BaseActivity implements ForgetPassWordContract.View, View.OnClickListener {

    EditText mEtMobile;
    EditText etVCode;
    EditText mEtPassword;
    CountDownButton getCode;
    private ForgetPassWordContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        mEtMobile = findViewById(R.id.et_mobile);
        etVCode = findViewById(R.id.et_v_code);
        mEtPassword = findViewById(R.id.et_password);
        getCode = findViewById(R.id.get_code);
        getCode.setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        findViewById(R.id.campaign_details_back).setOnClickListener(this);
        // The presenter is built here; setPresenter ignores whatever it is given, so this field is
        // the only presenter used.
        presenter = new ForgetPassWordPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        // The mobile number is read and trimmed on every click, back included, because both the
        // code branch and the commit branch need it.
        String mobile = mEtMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.campaign_details_back:
                finish();
                break;
            case R.id.get_code:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort(this, "手机号码不能为空");
                    return;
                }
                GetCode bean = new GetCode();
                bean.setMobile(mobile);
                presenter.getVcode(bean);
                // The countdown starts as soon as the request is sent, without waiting for
                // showCodeInfo, which does nothing.
                getCode.start();
                break;
            case R.id.btn_commit:
                String vCode = etVCode.getText().toString().trim();
                String pwd = mEtPassword.getText().toString().trim();
                // If any field is empty, a toast is shown and the method returns before any
                // request is built.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(vCode) || TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShort(this, "请填写手机号、验证码和新密码");
                    return;
                }
                SettingPasswordReq req = new SettingPasswordReq();
                req.setMobile(mobile);
                req.setCode(vCode);
                // Only the MD5 hash of the trimmed password leaves the screen; the code and the
                // mobile number go as typed, trimmed.
                req.setPassword(MD5.getMD5(pwd));
                presenter.settingPassWord(req);
                break;
        }
    }

    @Override
    public void showSettingInfo(TokenBean bean) {
        ToastUtil.showShort(this, "密码设置成功");
        finish();
    }

    @Override
    public void showCodeInfo(GetCodeRp bean) {
    }

    @Override
    public void setPresenter(ForgetPassWordContract.Presenter presenter) {
    }
}
