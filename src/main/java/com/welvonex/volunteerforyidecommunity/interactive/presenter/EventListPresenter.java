/*
 * Loads the event list for an EventListContract view. loadEventList serializes the EventListRq it
 * is given into a JSON body, posts it to the eventList path from string resources off the main
 * thread, and hands the parsed EventListBean to showLoadEventInfo on the main thread when the code
 * equals IsResponseCode.SUCCESS. Each call subscribes again and starts its own request.
 */
package com.welvonex.volunteerforyidecommunity.interactive.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.contract.EventListContract;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventListBean;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventListRq;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class EventListPresenter implements EventListContract.Presenter{
    /**
     * Receives list results; the constructor wires it to this presenter with setPresenter.
     */
    private EventListContract.View  view;
    private EventListRq eventListRq;
    /**
     * Takes the view and an EventListRq, stores both, and registers itself with the view, so the
     * view must exist before this runs.
     */
    public EventListPresenter(EventListContract.View view, EventListRq eventListRq) {
        this.view = view;
        this.eventListRq = eventListRq;
        view.setPresenter(this);

    }
    @Override
    public void start() {

    }

    @Override
    public void loadEventList(EventListRq eventListRq) {
        Gson gson =new Gson();
        String strEntity = gson.toJson(eventListRq);
        RequestBody body = RequestBody.create(JSON, strEntity);
        String urlBody= BaseApplication.getContext().getString(R.string.eventList);
        // subscribeOn sends the post to the IO scheduler, observeOn brings each callback back to
        // the main thread, and unsubscribeOn runs disposal on IO as well.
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
                        EventListBean eventListBean = new Gson().fromJson(string, EventListBean.class);
                        String code = eventListBean.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                             view.showLoadEventInfo(eventListBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors stop here after a log call; showLoadEventInfo is not invoked.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
}
