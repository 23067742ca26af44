/*
 * Sends the password-reset request and the verification-code request, then routes each reply. Each
 * method serialises its bean with Gson into a JSON body, reads the endpoint path from a string
 * resource, posts it through the shared HttpRetorfit service and handles the reply on the main
 * thread. A SUCCESS code goes to the view. Other codes become a toast or a call to
 * IsResponseCode.compareCode with the ForgetPassWord screen.
 */
package com.welvonex.volunteerforyidecommunity.account.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.ForgetPassWordContract;
import com.welvonex.volunteerforyidecommunity.account.requestbean.GetCode;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SettingPasswordReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.GetCodeRp;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.ForgetPassWord;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;
import com.yg.live_common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ForgetPassWordPresenter implements ForgetPassWordContract.Presenter {

    /**
     * The screen passed to ToastUtil and IsResponseCode.compareCode for error feedback; view
     * receives only successful results.
     */
    private ForgetPassWord forgetPassWord;
    private ForgetPassWordContract.View view;


    public ForgetPassWordPresenter(ForgetPassWord forgetPassWord, ForgetPassWordContract.View view) {
        this.view = view;
        this.forgetPassWord = forgetPassWord;
        // Hands this presenter to the view so the view can call settingPassWord and getVcode.
        view.setPresenter(this);
    }

    /**
     * Nothing runs on start; requests begin only when the view calls one of the two methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void settingPassWord(SettingPasswordReq req) {
        // JSON is the media type constant reached through BasePresenter, because this class
        // declares none.
        String value = new Gson().toJson(req);
        RequestBody requestBody = RequestBody.create(JSON, value);
        String url = BaseApplication.getContext().getString(R.string.forgetPassword);
        // subscribeOn(io) runs the HTTP call and its disposal on the io scheduler, and
        // observeOn(mainThread) delivers every callback on the main thread, which lets onNext
        // update the view.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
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
                        // The reply is parsed into TokenBean to read its code, and the whole bean
                        // is passed on when that code matches SUCCESS.
                        TokenBean tokenBean = new Gson().fromJson(s, TokenBean.class);
                        String code = tokenBean.getCode();
                        // Calling equals on the constants means a null code does not throw; it
                        // falls through to the final branch and reaches compareCode as null.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showSettingInfo(tokenBean);
                        } else if (("11").equals(code)) {
                            ToastUtil.showShort(forgetPassWord, "验证码有误");
                        } else {
                            // Every other code, for example "5", is left to
                            // IsResponseCode.compareCode with the screen.
                            IsResponseCode.compareCode(forgetPassWord, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged with an empty message; the view is not
                        // called.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }

    @Override
    public void getVcode(GetCode getCode) {
        // Uses the same pipeline as settingPassWord, but parses GetCodeRp and has no special code:
        // every non-success code goes to compareCode.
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
                            IsResponseCode.compareCode(forgetPassWord, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }

                });
    }
}
