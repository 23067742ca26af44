/*
 * Sends one feedback submission to the server and reports a successful reply back to the view.
 * commitSms turns the bean into JSON with Gson and reads the endpoint path from the feedBack
 * string resource. It then posts the body through the shared Retrofit service as an RxJava stream.
 * The request runs on the io scheduler and the reply is parsed into FeedSmsResponse on the main
 * thread. Only a code equal to IsResponseCode.SUCCESS reaches view.showInfo. start reposts the
 * bean given to the constructor.
 */
package com.welvonex.volunteerforyidecommunity.feedback.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.feedback.FeedbackActivity;
import com.welvonex.volunteerforyidecommunity.feedback.contract.FeedbackContract;
import com.welvonex.volunteerforyidecommunity.feedback.requestbean.FeedSmsBean;
import com.welvonex.volunteerforyidecommunity.feedback.responsebean.FeedSmsResponse;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    private FeedbackContract.View view;
    FeedbackActivity feedbackActivity;
    private FeedSmsBean feedSmsBean;

    /**
     * Calls view.setPresenter(this) before returning; the bean kept here is the one start later
     * sends, while commitSms sends whatever bean it is passed.
     */
    public FeedbackPresenter(FeedbackActivity feedbackActivity, FeedbackContract.View view, FeedSmsBean feedSmsBean) {
        this.view = view;
        this.feedbackActivity=feedbackActivity;
        this.feedSmsBean=feedSmsBean;
        view.setPresenter(this);
    }
    @Override
    public void commitSms(FeedSmsBean feedSmsBean) {
        String jsonString = new Gson().toJson(feedSmsBean);
        String url = BaseApplication.getContext().getString(R.string.feedBack);

        RequestBody body = RequestBody.create(JSON, jsonString);
        // Network work runs on Schedulers.io and results arrive on the Android main thread, so
        // onNext can touch views directly.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String response) {
                        // When code differs from SUCCESS nothing further happens, and onError only
                        // logs. In both cases the view gets no callback and the screen stays open.
                        FeedSmsResponse smsResponse = new Gson().fromJson(response, FeedSmsResponse.class);
                        String code = smsResponse.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showInfo(smsResponse);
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

    @Override
    public void start() {
        commitSms(feedSmsBean);
    }


}
