/*
 * Sends profile requests and reports results to the view. Both methods share one path: Gson
 * serializes the request bean, OkHttp wraps it as a JSON body, a string resource supplies the
 * endpoint, and the shared HttpRetorfit service posts it on an IO thread. Callbacks run on the
 * main thread, where the reply is parsed and its code checked. The two calls share only the view
 * field and need no set order.
 */
package com.welvonex.volunteerforyidecommunity.me.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.SaveInfoRp;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.contract.ChangeInfoContract;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ChangeInfoReq;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;
import com.yg.live_common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ChangeInfoPresenter implements ChangeInfoContract.Presenter {

    /**
     * Set once in the constructor; the callbacks use it on the main thread, so it may call UI code
     * directly.
     */
    private ChangeInfoContract.View view;

    public ChangeInfoPresenter(ChangeInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void getMeInfo(SignInByUserIdReq bean) {

        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(JSON, json);
        String getUserInfoByUserId = BaseApplication.getContext().getString(R.string.getUserInfoByUserId);
        // subscribeOn(io) keeps the network post off the main thread; observeOn(mainThread) moves
        // onNext and the other callbacks back so view methods can update the UI.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService()
                .postRaw(getUserInfoByUserId, body)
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
                        // The raw reply is parsed into TokenBean; only its code is read here
                        // before the whole bean goes to the view.
                        TokenBean rs = new Gson().fromJson(s, TokenBean.class);
                        String code = rs.getCode();
                        // Comparing from the constant side means a null code just fails the check;
                        // any code other than success is dropped without a message.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showMeInfo(rs);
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

    /**
     * Nothing to load on start; work begins only through getMeInfo or saveInfo.
     */
    @Override
    public void start() {

    }

    @Override
    public void saveInfo(ChangeInfoReq bean) {
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.updateUserInfo);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService()
                .postRaw(url, body)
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
                        // SaveInfoRp is used only for its code; no data from the save reply
                        // reaches the view.
                        SaveInfoRp rs = new Gson().fromJson(s, SaveInfoRp.class);
                        String code = rs.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showSaveMeInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP", "");
                        // Request failures, unlike a non-success code, show a short failure toast
                        // through the application context, so no view reference is needed.
                        ToastUtil.showShort(BaseApplication.getContext(), "修改失败");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }
}
