/*
 * Drives the user's own-page screen: it fetches the profile and signs the user out. Each call
 * serializes its request bean with Gson, posts it as a JSON body to a path read from string
 * resources through the shared HttpRetorfit service, and handles the reply on the main thread. The
 * constructor registers the presenter with its view, and the stored activity is used only when a
 * sign-out reply carries a non-success code.
 */
package com.welvonex.volunteerforyidecommunity.me.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.contract.MeContract;
import com.welvonex.volunteerforyidecommunity.me.reponsebean.ExitRpBean;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ExitBean;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MePresenter implements MeContract.Presenter {

    private MeContract.View view;
    /**
     * Kept as a plain Activity, though the constructor requires a FragmentActivity; it is read
     * only by exitLogin's failure path.
     */
    private Activity activity;

    public MePresenter(MeContract.View view, FragmentActivity activity) {
        this.view = view;
        this.activity=activity;
        // Registering here means the view holds its presenter as soon as construction ends; the
        // other presenters in this package do not make this call.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void exitLogin(ExitBean bean) {
        // Same request path as getMeInfo, aimed at the sign-out endpoint and parsed as ExitRpBean.
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.user_exit);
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
                        ExitRpBean rs = new Gson().fromJson(s, ExitRpBean.class);
                        String code = rs.getCode();
                        // Only the success code reaches the view; every other code, including
                        // null, is passed on to IsResponseCode.compareCode together with the
                        // activity.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showExitLoginInfo(rs);
                        }else {
                            IsResponseCode.compareCode(activity, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged, so the view gets no sign-out callback.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }

    /**
     * Same flow as ChangeInfoPresenter.getMeInfo; here too a non-success code is dropped rather
     * than passed to compareCode.
     */
    @Override
    public void getMeInfo(SignInByUserIdReq bean) {

        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(JSON, json);
        String getUserInfoByUserId = BaseApplication.getContext().getString(R.string.getUserInfoByUserId);
        // Network work runs on an IO thread; observeOn brings the callbacks to the main thread so
        // showMeInfo can touch views.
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
                        TokenBean rs = new Gson().fromJson(s, TokenBean.class);
                        String code = rs.getCode();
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
}
