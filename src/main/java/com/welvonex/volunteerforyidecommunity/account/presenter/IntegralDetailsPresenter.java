/*
 * Requests integral details and hands a successful reply to the view. integralDetail serialises
 * the request with Gson, posts it to the path in the queryIntegralGetInfoByUserId resource through
 * HttpRetorfit, and parses the reply on the main thread. Only a SUCCESS code reaches
 * showIntegralDetail; any other code, and any failed request, ends with at most a log line.
 */
package com.welvonex.volunteerforyidecommunity.account.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.contract.IntegralDetailContract;
import com.welvonex.volunteerforyidecommunity.account.requestbean.IntegralDetailsReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.IntegralDetailsRp;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class IntegralDetailsPresenter implements IntegralDetailContract.Presenter {

    private IntegralDetailContract.View view;
    private Activity activity;

    public IntegralDetailsPresenter(IntegralDetailContract.View view, FragmentActivity activity) {
        this.view = view;
        this.activity = activity;
        // Registers this presenter with the view so the view can call integralDetail.
        view.setPresenter(this);
    }

    /**
     * Nothing runs on start, so the view has to call integralDetail itself to load data.
     */
    @Override
    public void start() {

    }

    @Override
    public void integralDetail(IntegralDetailsReq req) {
        String json = new Gson().toJson(req);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.queryIntegralGetInfoByUserId);
        // Network work and disposal run on the io scheduler, and callbacks arrive on the main
        // thread so onNext can touch the view.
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
                        IntegralDetailsRp integralDetailsRp = new Gson().fromJson(s, IntegralDetailsRp.class);
                        String code = integralDetailsRp.getCode();
                        // A non-success code is dropped silently: no toast, no compareCode and no
                        // view call.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showIntegralDetail(integralDetailsRp);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged with an empty message; the user gets no
                        // feedback.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }

                });

    }
}
