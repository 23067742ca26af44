/*
 * Sends the guide request bean as a JSON body to a URL read from string resources. It parses the
 * reply into a GuideRpBean and hands it to the view when the code is SUCCESS, or to
 * IsResponseCode.compareCode otherwise. The request runs on the io scheduler and the callbacks run
 * on the main thread. The constructor registers the presenter with its view, and start() is the
 * entry point that triggers the load. The bean is held by reference, so the activity's later
 * changes to it reach the next request.
 */
package com.welvonex.volunteerforyidecommunity.guide.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.contract.GuideContract;
import com.welvonex.volunteerforyidecommunity.guide.requestbean.GuideBean;
import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuideRpBean;
import com.welvonex.volunteerforyidecommunity.guide.ui.GuideActivity;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class GuidePresenter implements GuideContract.Presenter {

    private GuideBean guideBean;
    private GuideContract.View view;
    private GuideActivity guideActivity;

    /**
     * Registration with the view happens here, so the view has the presenter before any load is
     * started.
     */
    public GuidePresenter(GuideActivity guideActivity, GuideContract.View view, GuideBean guideBean) {
        this.view = view;
        this.guideBean = guideBean;
        this.guideActivity = guideActivity;
        view.setPresenter(this);
    }

    @Override
    public void loadGuideInfo() {
        // The bean is serialized again on every call, so the page number the activity sets just
        // before start() is what gets sent.
        String json = new Gson().toJson(guideBean);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.event_guide);
        Observable<String> guideObservable = HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody);
        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back to it, which onNext and onError need because they touch views.
        guideObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String response) {
                        GuideRpBean guideRpBean = new Gson().fromJson(response, GuideRpBean.class);
                        String retcode = guideRpBean.getCode();
                        // SUCCESS.equals is used so that a null code falls to the else branch
                        // instead of throwing. Every code other than SUCCESS is passed to
                        // compareCode with the activity as its context.
                        if (IsResponseCode.SUCCESS.equals(retcode)) {
                            view.showGuideInfo(guideRpBean);
                        } else {
                            IsResponseCode.compareCode(guideActivity, retcode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP", "");
                        // Transport failures end here, and the view's failure state offers a
                        // retry.
                        view.showFail();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }

    @Override
    public void start() {
        // Each call makes a new request, and nothing here cancels an earlier one.
        loadGuideInfo();
    }
}
