/*
 * Submits a password change and routes the server's answer. The request bean is serialized with
 * Gson and posted as a JSON body, to the path held in a string resource, through the shared
 * HttpRetorfit service on an IO thread; the reply is handled on the main thread. A success code
 * hands the parsed TokenBean to the view; a password-error code shows a toast instead.
 */
package com.welvonex.volunteerforyidecommunity.me.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.MyApplication;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.contract.ChangePasswordContract;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ChangePasswordReq;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;
import com.yg.live_common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {

    private ChangePasswordContract.View view;

    public ChangePasswordPresenter(ChangePasswordContract.View view) {
        this.view = view;
    }

    @Override
    public void changePasswordInfo(ChangePasswordReq bean) {

        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.modifyPassword);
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
                        TokenBean rs = new Gson().fromJson(s, TokenBean.class);
                        String code = rs.getCode();
                        // Codes are checked in order, success first; a null code matches neither
                        // branch and any other code is ignored.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showChangePasswordInfo(rs);
                        }else if (IsResponseCode.PASSWORD_ERROR.equals(code)){
                            // The toast uses MyApplication's context rather than the view, so this
                            // feedback does not pass through the contract.
                            ToastUtil.showShort(MyApplication.getContext(),"原始密码有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are only logged; the user sees no message for them.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }

    @Override
    public void start() {

    }
}
