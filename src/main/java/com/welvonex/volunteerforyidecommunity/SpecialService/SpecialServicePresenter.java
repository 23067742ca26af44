/*
 * Posts a paging request and hands the parsed result to the view. The request is serialized to
 * JSON with Gson, posted to the endpoint path read from a string resource, and the reply string is
 * parsed into SpecialServicesInfo. A success code goes to view.showSpecialServiceInfo, and any
 * other code goes to IsResponseCode.compareCode with the activity. Network work runs on the io
 * scheduler and results arrive on the main thread. Errors are only logged, so the view receives no
 * callback for them.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SpecialServicePresenter implements SpecialServiceContract.Presenter {

    private SpecialServiceContract.View view;
    private Activity activity;

    public SpecialServicePresenter(SpecialServiceActivity specialServiceActivity, SpecialServiceContract.View view) {
        this.view = view;
        this.activity = specialServiceActivity;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadSpecialServiceInfo(SpecialServiceReq req) {
        String json = new Gson().toJson(req);
        RequestBody requestBody = RequestBody.create(JSON, json);
        // The endpoint path is held in resources, not in code.
        String specialServices = BaseApplication.getContext().getString(R.string.specialServices);
        // Results are observed on the main thread because the view callback updates widgets.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(specialServices,requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                Log.i("MVP","");
            }

                    @Override
                    public void onNext(String s) {
                SpecialServicesInfo specialServicesInfo = new Gson().fromJson(s, SpecialServicesInfo.class);
                String code = specialServicesInfo.getCode();
                // Calling equals on the constant sends a null code to the else branch without
                // throwing.
                if (IsResponseCode.SUCCESS.equals(code)) {
                    view.showSpecialServiceInfo(specialServicesInfo);
                }else {
                    IsResponseCode.compareCode(activity,code);
                }
}
                    @Override
                    public void onError(Throwable e) {
                Log.i("MVP","");
            }

                    @Override
                    public void onComplete() {
                Log.i("MVP","");
            }
                });
        }
}
