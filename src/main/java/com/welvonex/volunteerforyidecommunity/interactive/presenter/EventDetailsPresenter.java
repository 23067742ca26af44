/*
 * Loads one event's details for an EventDetailsContract view. loadEventDetails turns the
 * EventDetailsRq into a JSON body with Gson, posts it to the queryEventDetailById path from string
 * resources on the IO scheduler, then on the main thread parses the reply as EventDetailsResponse
 * and passes it to showEventDetails only when its code equals IsResponseCode.SUCCESS.
 */
package com.welvonex.volunteerforyidecommunity.interactive.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.contract.EventDetailsContract;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventDetailsResponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventDetailsRq;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class EventDetailsPresenter implements EventDetailsContract.Presenter {
    /**
     * Target of showEventDetails; set in the constructor, which also hands this presenter to the
     * view through setPresenter.
     */
    private EventDetailsContract.View view;

    public EventDetailsPresenter(EventDetailsContract.View view ) {
        this.view = view;
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void loadEventDetails(EventDetailsRq eventDetailsRq) {

        Gson gson =new Gson();
        String strEntity = gson.toJson(eventDetailsRq);
        // The body carries the serialized request under the JSON media type from BasePresenter.
        RequestBody body = RequestBody.create(JSON, strEntity);
        String urlBody= BaseApplication.getContext().getString(R.string.queryEventDetailById);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(urlBody,body)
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
                        EventDetailsResponse eventDetailsResponse = new Gson().fromJson(string, EventDetailsResponse.class);
                        String code = eventDetailsResponse.getCode();
                        // The check calls equals on the success constant, so a null code simply
                        // fails it and the view is not called.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showEventDetails(eventDetailsResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An Rx error is only logged; this contract gives the view no failure
                        // callback, so nothing new is shown.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

}
