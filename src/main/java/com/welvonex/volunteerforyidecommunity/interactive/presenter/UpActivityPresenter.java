/*
 * Serves the event report screen with two independent requests that share only the view.
 * loadEventType fetches event types from the eventTypeList path with getNullParams and passes them
 * to showLoadEventType; reportEventInfo posts an EventReportReq as JSON to the eventReport path
 * and passes the parsed ReportEventInfoReponse to showReportEventInfo. Both run the network call
 * on the IO scheduler, deliver on the main thread, and call the view only for
 * IsResponseCode.SUCCESS.
 */
package com.welvonex.volunteerforyidecommunity.interactive.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.contract.UpActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventTypeReponse;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.ReportEventInfoReponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventReportReq;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UpActivityPresenter implements UpActivityContract.Presenter {
    /**
     * Holds the view for both flows; the constructor registers this presenter on it via
     * setPresenter, so it cannot be null.
     */
    private UpActivityContract.View view;

    public UpActivityPresenter(UpActivityContract.View view ) {
        this.view = view;
        view.setPresenter(this);

    }
    @Override
    public void start() {

    }



    @Override
    public void loadEventType() {
        // Same endpoint and flow as ClassTypeActivityPresenter.loadEventType, but the reply is
        // parsed as EventTypeReponse, the type this contract's view expects.
        String urlBody= BaseApplication.getContext().getString(R.string.eventTypeList);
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
                        EventTypeReponse eventTypeResponse = new Gson().fromJson(string, EventTypeReponse.class);
                        String code = eventTypeResponse.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                             view.showLoadEventType(eventTypeResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Unlike the report flow, a failed type load only logs and never calls
                        // showFail.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

    @Override
    public void reportEventInfo(EventReportReq eventReportReq) {
        Gson gson =new Gson();
        String strEntity = gson.toJson(eventReportReq);
        // JSON, the media type, is inherited via BasePresenter; by default Gson writes each
        // non-null field of the request as a JSON property.
        RequestBody body = RequestBody.create(JSON, strEntity);
        String urlBody= BaseApplication.getContext().getString(R.string.eventReport);
        // The post runs on the IO scheduler; its callbacks come back on the main thread, where
        // view updates are allowed.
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
                        ReportEventInfoReponse reportEventInfo = new Gson().fromJson(string, ReportEventInfoReponse.class);
                        String code = reportEventInfo.getCode();
                        // A report counts as done only for a SUCCESS code. Any other code leaves the
                        // view without a callback; an error reaches showFail.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showReportEventInfo(reportEventInfo);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP","");
                        // This is the only failure signal the presenter sends, and only the report
                        // flow sends it.
                        view.showFail();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
}
