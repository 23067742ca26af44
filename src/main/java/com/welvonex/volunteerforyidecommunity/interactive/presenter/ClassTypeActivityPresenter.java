/*
 * Fetches event types for a ClassTypeActivityContract view. The constructor links view and
 * presenter both ways; the view then calls loadEventType, which reads the eventTypeList path from
 * string resources, runs the request on the IO scheduler, parses the reply with Gson on the main
 * thread and calls showLoadEventType only when the code equals IsResponseCode.SUCCESS.
 */
package com.welvonex.volunteerforyidecommunity.interactive.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.contract.ClassTypeActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventTypeInfoResponse;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClassTypeActivityPresenter implements ClassTypeActivityContract.Presenter {
    /**
     * Must be non-null, since the constructor calls setPresenter on it at once.
     */
    private ClassTypeActivityContract.View view;

    public ClassTypeActivityPresenter(ClassTypeActivityContract.View view ) {
        this.view = view;
        view.setPresenter(this);
    }
    @Override
    public void start() {

    }



    @Override
    public void loadEventType() {
        String urlBody= BaseApplication.getContext().getString(R.string.eventTypeList);
        // Only the resource path goes to getNullParams; no request data is built. observeOn moves
        // the callbacks below onto the Android main thread so the view can update widgets.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().getNullParams(urlBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP","");
                    }
                    @Override
                    public void onNext(String string) {
                        EventTypeInfoResponse eventTypeResponse = new Gson().fromJson(string, EventTypeInfoResponse.class);
                        String code = eventTypeResponse.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                             view.showLoadEventType(eventTypeResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors end after a log call; the view gets no notice.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
}
