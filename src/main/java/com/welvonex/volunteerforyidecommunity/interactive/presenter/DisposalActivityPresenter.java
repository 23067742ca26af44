/*
 * Submits a disposal record for an event and reports the outcome to a DisposalActivityContract
 * view. reportDisposalEventInfo serializes the DisposeEventRq with Gson into a JSON request body,
 * posts it to the saveEventInfo path read from string resources, and on the main thread parses the
 * reply as ReportEventInfoReponse. A success code leads to showReportDisposalEventInfo and an Rx
 * error to showFail.
 */
package com.welvonex.volunteerforyidecommunity.interactive.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.contract.DisposalActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.ReportEventInfoReponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.DisposeEventRq;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class DisposalActivityPresenter implements DisposalActivityContract.Presenter {
    /**
     * Receives every result; the constructor registers this presenter with it through
     * setPresenter, so it must not be null.
     */
    private DisposalActivityContract.View view;

    public DisposalActivityPresenter(DisposalActivityContract.View view ) {
        this.view = view;
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void reportDisposalEventInfo(DisposeEventRq disposeEventRq) {
        Gson gson =new Gson();
        String strEntity = gson.toJson(disposeEventRq);
        // JSON is the media type constant inherited through BasePresenter, since neither this
        // class nor the contract declares one.
        RequestBody body = RequestBody.create(JSON, strEntity);
        String urlBody= BaseApplication.getContext().getString(R.string.saveEventInfo);
        // The post runs on the IO scheduler and every callback is delivered on the main thread, so
        // the view methods may touch the UI.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(urlBody,body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.i("MVP","");
                    }
                    @Override
                    public void onNext(String string) {
                        ReportEventInfoReponse reportEventInfo = new Gson().fromJson(string, ReportEventInfoReponse.class);
                        String code = reportEventInfo.getCode();
                        // Non-success codes are discarded silently; errors reach showFail.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showReportDisposalEventInfo(reportEventInfo);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP","");
                        view.showFail();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

}
