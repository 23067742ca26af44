/*
 * Logs a user in and requests verification codes, showing a loading dialog while the login request
 * runs. loadTokenInfo serialises the LoginBean given to the constructor at the moment it is
 * called, so changes made to that object beforehand are what gets sent. Both requests post JSON
 * through HttpRetorfit and handle the reply on the main thread. A SUCCESS reply goes to the view,
 * while other codes become toasts during login or IsResponseCode.compareCode calls for getVcode.
 */
package com.welvonex.volunteerforyidecommunity.account.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.MyApplication;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.LoginContract;
import com.welvonex.volunteerforyidecommunity.account.requestbean.GetCode;
import com.welvonex.volunteerforyidecommunity.account.requestbean.LoginBean;
import com.welvonex.volunteerforyidecommunity.account.responsebean.GetCodeRp;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.LoginActivity;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;
import com.yg.live_common.utils.ToastUtil;
import com.yg.live_common.weiget.ProgressLoading;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    /**
     * Package-visible, and read only as the target of compareCode in getVcode.
     */
    LoginActivity loginActivity;
    private LoginBean loginBean;
    /**
     * May be null; every use is guarded, so a presenter built without a dialog simply skips the
     * loading UI.
     */
    private ProgressLoading mLoadingDialog;

    public LoginPresenter(LoginActivity activity, ProgressLoading loadingDialog, LoginContract.View view, LoginBean loginBean) {
        this.view = view;
        loginActivity = activity;
        this.loginBean = loginBean;
        mLoadingDialog = loadingDialog;
        // Registers this presenter with the view so the view can trigger login and code requests.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Starting the presenter sends the login request at once, so loginBean must already hold
        // the values to send.
        loadTokenInfo();
    }

    @Override
    public void loadTokenInfo() {
        if (mLoadingDialog != null) {
            // Shown before the request starts and hidden either in onComplete after a reply or in
            // onError after a failure.
            mLoadingDialog.showLoading("登录");
        }
        // loginBean is read here, not at construction, so its fields are serialised as they stand
        // at call time.
        String json = new Gson().toJson(loginBean);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String get_user_token_tag = BaseApplication.getContext().getString(R.string.user_login);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(get_user_token_tag, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String s) {
                        TokenBean tokenBean = new Gson().fromJson(s, TokenBean.class);
                        String code = tokenBean.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            // On success the whole TokenBean goes to the view; this class does
                            // nothing further with the token.
                            view.showTokenInfo(tokenBean);
                        } else if (("11").equals(code)) {
                            ToastUtil.showShort(MyApplication.getContext(), "验证码有误");
                        } else if (("5").equals(code)) {
                            ToastUtil.showShort(MyApplication.getContext(), "账号或密码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP", "");
                        // A failed request ends without onComplete, so the dialog is hidden here.
                        if (mLoadingDialog != null) {
                            mLoadingDialog.hideLoading();
                        }
                        // After the dialog is hidden, a login-failure toast is shown for any
                        // transport error, using the application context.
                        ToastUtil.showShort(MyApplication.getContext(), "登录失败");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                        // On a normal finish the dialog is hidden here, after onNext has already
                        // passed the result on or shown a toast.
                        if (mLoadingDialog != null) {
                            mLoadingDialog.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void getVcode(GetCode getCode) {
        // Uses the same pipeline as loadTokenInfo but shows no loading dialog, and sends every
        // non-success code to compareCode with loginActivity, not to its own toasts.
        String json = new Gson().toJson(getCode);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String get_code_tag = BaseApplication.getContext().getString(R.string.get_code);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(get_code_tag, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String s) {
                        GetCodeRp codeRp = new Gson().fromJson(s, GetCodeRp.class);
                        String code = codeRp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showCodeInfo(codeRp);
                        } else {
                            IsResponseCode.compareCode(loginActivity, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged with an empty message; no toast is shown,
                        // unlike a failed login.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }

                });
    }


}
