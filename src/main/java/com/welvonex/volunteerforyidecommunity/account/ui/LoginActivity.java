/*
 * Signs a user in by mobile number with either a password or an SMS code, then stores the returned
 * user data and opens MainActivity. onCreate binds the views, creates the LoginBean handed to
 * LoginPresenter, and shows the agreement dialog until it has been confirmed. onViewClicked checks
 * the input, fills that bean and calls presenter.start(), and the presenter replies through
 * showTokenInfo. typeFlag picks which input group is visible and which login type is sent.
 */
package com.welvonex.volunteerforyidecommunity.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvonex.volunteerforyidecommunity.BaseActivity;
import com.welvonex.volunteerforyidecommunity.MainActivity;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.LoginContract;
import com.welvonex.volunteerforyidecommunity.account.presenter.LoginPresenter;
import com.welvonex.volunteerforyidecommunity.account.requestbean.GetCode;
import com.welvonex.volunteerforyidecommunity.account.requestbean.LoginBean;
import com.welvonex.volunteerforyidecommunity.account.responsebean.GetCodeRp;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.responsebean.UserInfoBean;
import com.welvonex.volunteerforyidecommunity.me.ui.AgreementActivity;
import com.welvonex.volunteerforyidecommunity.view.CountDownButton;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.utils.MD5;
import com.yg.live_common.utils.SharedPreferencesUtil;
import com.yg.live_common.utils.ToastUtil;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    ImageView mLogo;
    EditText mEtMobile;
    EditText mEtPassword;
    ImageView mIvShowPwd;
    TextView mBtnLogin;
    LinearLayout mContent;
    EditText etVCode;
    CountDownButton getCode;
    TextView loginType;
    LinearLayout typeOne;
    LinearLayout typeTwo;
    TextView tvForget;
    private LoginContract.Presenter presenter;
    /**
     * Only the login_type click flips this flag, and it stops any running code countdown when it
     * does.
     */
    private boolean typeFlag = false;//false 为密码  true 为验证码
    /**
     * The one bean is passed to LoginPresenter at construction and filled again before each
     * presenter.start() call.
     */
    private LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        initData();
        // "0".endsWith(x) holds only when x is "0" or empty, so the dialog shows while nothing is
        // stored (the default is "0") and stops once confirm stores "1".
        if("0".endsWith(SharedPreferencesUtil.getString("isArgee","0"))){
            showDialog_xy();
        }
    }

    private void initView() {
        loginBean = new LoginBean();
        // onViewClicked uses both presenter and loginBean, so this must run before any click is
        // handled.
        presenter = new LoginPresenter(this,mLoadingDialog,this,loginBean);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same mLoadingDialog is handed to the presenter, and it is hidden here so it does not
        // remain after the activity is destroyed.
        mLoadingDialog.hideLoading();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code://获取验证码
                String mobile = mEtMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort(this, "手机号码不能为空");
                    return;
                }

                // The countdown starts once the request is handed to the presenter, without
                // waiting for a reply.
                GetCode bean = new GetCode();
                bean.setMobile(mobile);
                presenter.getVcode(bean);
                getCode.start();
                break;
            case R.id.btn_login://登录
                // Login stays blocked, and the agreement dialog reopens, until confirm has stored
                // "1".
                if("0".endsWith(SharedPreferencesUtil.getString("isArgee","0"))){
                    showDialog_xy();
                }else {
                    String account = mEtMobile.getText().toString().trim();
                    if (TextUtils.isEmpty(account)) {
                        ToastUtil.showShort(this, "账号不能为空");
                        return;
                    }
                    if(typeFlag){//true 验证码登录
                        String vCode = etVCode.getText().toString().trim();
                        if(TextUtils.isEmpty(vCode)){
                            ToastUtil.showShort(this, "验证码不能为空");
                            return;
                        }
                        // Type "2" sends the code as typed; the password path below sends type "1"
                        // with MD5.getMD5 of the password instead of its plain text.
                        loginBean.setType("2");
                        loginBean.setValue(vCode);
                    }else {
                        String pwd = mEtPassword.getText().toString().trim();
                        if (TextUtils.isEmpty(pwd)) {
                            ToastUtil.showShort(this, "密码不能为空");
                            return;
                        }
                        loginBean.setType("1");
                        loginBean.setValue(MD5.getMD5(pwd));
                    }
                    // Each successful path sets type, value and mobile again, so values from an
                    // earlier attempt in the other mode are overwritten before start().
                    loginBean.setMobile(account);
                    presenter.start();
                }
               break;
            case R.id.iv_show_pwd://显示或隐藏密码
                //是否显示密码
                if (mEtPassword.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mIvShowPwd.setImageResource(R.drawable.pass_visuable);
                } else {
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mIvShowPwd.setImageResource(R.drawable.pass_gone);
                }
                //光标置后
                CharSequence text = mEtPassword.getText().toString();
                // Empty text is skipped; otherwise the cursor goes to the end of the text.
                if (!TextUtils.isEmpty(text)) {
                    mEtPassword.setSelection(text.length());
                }
                break;
            case R.id.login_type://切换登陆方式
                // The branch reads typeFlag before flipping it: when true (code mode) it shows the
                // password group typeOne, offers code login and shows the forgot link, and
                // typeFlag then becomes false.
                getCode.stop();
                if(typeFlag){//true 短信验证码登录
                    typeOne.setVisibility(View.VISIBLE);
                    typeTwo.setVisibility(View.GONE);
                    loginType.setText("使用验证码登录");
                    tvForget.setVisibility(View.VISIBLE);
                }else {
                    typeOne.setVisibility(View.GONE);
                    typeTwo.setVisibility(View.VISIBLE);
                    loginType.setText("使用密码登录");
                    tvForget.setVisibility(View.GONE);
                }
                typeFlag=!typeFlag;


                break;
            case R.id.tv_forget://忘记密码
                Intent intent = new Intent(this, ForgetPassWord.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {

    }

    @Override
    public void showTokenInfo(TokenBean bean) {
        // Each user field is saved under its own key; "id" is the key the integral-detail
        // fragments read as the user id. "flag" is set as a boolean through the application
        // context. finish() removes this screen, so pressing back from MainActivity does not
        // return to it.
        hideLoading();
        UserInfoBean data = bean.getData();
        String userName = data.getUserName();
        String userMobile = data.getUserMobile();
        String userId = data.getUserId();
        String userToken = data.getUserToken();
        String userType = data.getUserType();
        SharedPreferencesUtil.saveString("userIntegral",data.getUserIntegral());
        SharedPreferencesUtil.saveString("name", userName);
        SharedPreferencesUtil.saveString("mobile", userMobile);
        SharedPreferencesUtil.saveString("id", userId);
        SharedPreferencesUtil.saveString("token", userToken);
        SharedPreferencesUtil.setBoolean(BaseApplication.getContext(),"flag",true);
        SharedPreferencesUtil.saveString("type", userType);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    private void initData() {
    }

    @Override
    public void showCodeInfo(GetCodeRp bean) {
        bean.getData().getVcode();
    }

    private void showDialog_xy() {
        // Cancel only dismisses, so the stored value stays and the dialog returns on the next
        // onCreate or login tap. Confirm stores "1". tv_show opens AgreementActivity and dismisses
        // without storing anything. setOutCancel(false) stops taps outside the dialog from closing
        // it.
        NiceDialog.init()
                .setLayoutId(R.layout.xy_layout)// 自定义Dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tv_desc = holder.getConvertView().findViewById(R.id.tv_desc);
                        holder.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvConfirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SharedPreferencesUtil.saveString("isArgee","1");
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_show, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)     // 黑暗度
                .setMargin(36)       // dialog左右两边到屏幕边缘的距离（单位：dp）
                .setHeight(300)     // dialog高度（单位：dp）
                .setOutCancel(false)     // 点击dialog外是否可取消
                .show(getSupportFragmentManager());
    }

}
