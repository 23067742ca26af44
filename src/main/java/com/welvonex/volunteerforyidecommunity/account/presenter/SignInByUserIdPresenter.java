/*
 * Runs three independent requests for the sign-in screen: monthly sign-in data, adding user
 * integral, and user info. Each method serialises its bean with Gson, posts it to a path from
 * string resources through HttpRetorfit, and parses the reply on the main thread into the bean
 * type for that endpoint. A matching view method is called only on a SUCCESS code. Only
 * loadByUserIdInfo passes other codes to IsResponseCode.compareCode. The constructor does not call
 * view.setPresenter, so linking the view to this presenter is left to the caller.
 */
package com.welvonex.volunteerforyidecommunity.account.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.SignInByUserIdContract;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.SignInInfo;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.SignInActivity;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IntegralReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.SignInfo;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SignInByUserIdPresenter implements SignInByUserIdContract.Presenter {

    private SignInByUserIdContract.View view;
    /**
     * The target passed to IsResponseCode.compareCode when a monthly sign-in request returns a
     * non-success code.
     */
    private SignInActivity signInActivity;


    public SignInByUserIdPresenter(SignInActivity signInActivity, SignInByUserIdContract.View view) {
        this.view = view;
        // Only stores both references; unlike the other presenters it does not register itself
        // with the view.
        this.signInActivity = signInActivity;
    }

    /**
     * Nothing runs on start; each of the three requests begins only when its method is called.
     */
    @Override
    public void start() {

    }


    @Override
    public void loadByUserIdInfo(SignInByUserIdReq req) {
        String json = new Gson().toJson(req);
        RequestBody requestBody = RequestBody.create(JSON, json);
        // The same request bean type also keys getUserInfoByUserId, which posts to a different
        // path.
        String get_SignInByUserId_tag = BaseApplication.getContext().getString(R.string.queryMonthSignInByUserId);
        // The HTTP call and its disposal run on the io scheduler, and callbacks are delivered on
        // the main thread so the view can be updated from onNext.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(get_SignInByUserId_tag, requestBody)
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
                        // The reply is parsed into SignInInfo; the whole object goes to showInfo
                        // on success.
                        SignInInfo info = new Gson().fromJson(s, SignInInfo.class);
                        String code = info.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showInfo(info);
                        } else {
                            // A non-success code goes to compareCode with the sign-in screen, the
                            // only error handling among the three requests.
                            IsResponseCode.compareCode(signInActivity, code);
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
    public void IntegralCampaign(IntegralReq req) {
        // The IntegralReq bean is posted to the addUserIntegral path, and the reply is parsed as
        // SignInfo from the campaignsee package only to read its code.
        String json = new Gson().toJson(req);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.addUserIntegral);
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
                        SignInfo signInfo = new Gson().fromJson(s, SignInfo.class);
                        String code = signInfo.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            // The view gets no data, only the signal; a non-success code or a
                            // failed request leads to no view call at all.
                            view.IntegralCampaign();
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

    @Override
    public void getUserInfoByUserId(SignInByUserIdReq req) {
        // The user-info reply is parsed as TokenBean, the same type the login request returns, so
        // the view can handle it like login data.
        String json = new Gson().toJson(req);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.getUserInfoByUserId);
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
                        TokenBean bean = new Gson().fromJson(s, TokenBean.class);
                        String code = bean.getCode();
                        // Only SUCCESS reaches showUserInfo; other codes are dropped without
                        // compareCode or a toast.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showUserInfo(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged with an empty message, leaving the view as it
                        // was.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }

                });
    }


}
