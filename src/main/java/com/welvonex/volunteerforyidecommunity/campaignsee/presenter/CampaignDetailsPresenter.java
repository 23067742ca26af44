/*
 * Runs the network calls behind the activity detail screen and sends successful results to the
 * view it was built with. Each method serializes its request bean to JSON, POSTs it to a URL taken
 * from string resources, does the I/O on the io scheduler and handles the reply on the main
 * thread. The reply is parsed with Gson into a response bean, and its code decides what reaches
 * the view. Errors and non-success codes are only logged or, for sign-up, shown as a toast, so the
 * view never hears about a failed call.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.MyApplication;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamDetailsContact;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IntegralReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IsBmReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.SignUpReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.IsBmRp;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.PreVIewInfo;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.SignInfo;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;
import com.yg.live_common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CampaignDetailsPresenter implements CamDetailsContact.Presenter {

    /**
     * Receives every successful result; all callbacks reach it on the main thread because of
     * observeOn.
     */
    private CamDetailsContact.View view;


    public CampaignDetailsPresenter(CamDetailsContact.View view) {
        this.view=view;
    }
    //进入界面得到该次活动的详情
    @Override
    public void preview(IntegralReq integralReq) {
        // Gson serializes the bean at call time, so the body carries the field values as they are
        // right now.
        String json = new Gson().toJson(integralReq);
        // JSON is a media type this class inherits through its presenter interface; it sets the
        // request's content type.
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.addUserIntegral);
        // subscribeOn moves the POST to an I/O thread and observeOn brings onNext back to the main
        // thread, where updating the view is allowed.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The Disposable is not kept, so the request cannot be cancelled and keeps
                        // running even after the screen closes.
                        Log.i("MVP","");
                    }
                    @Override
                    public void onNext(String stringResponse) {
                        Gson gson = new Gson();
                        PreVIewInfo preVIewInfo = gson.fromJson(stringResponse, PreVIewInfo.class);
                        // Only a SUCCESS code reaches the view; any other code is dropped without
                        // notice.
                        if(IsResponseCode.SUCCESS.equals(preVIewInfo.getCode())) {
                            view.previewInfo(preVIewInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are only logged, so the view keeps whatever it
                        // was showing before.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
    //用户点击报名成功注册
    @Override
    public void joinCampaign(SignUpReq signUpReq) {
        String json = new Gson().toJson(signUpReq);
        RequestBody requestBody = RequestBody.create(JSON, json);
        // Sign-up has its own endpoint, unlike the detail and point calls, which read their URL
        // from the same resource.
        String url = BaseApplication.getContext().getString(R.string.activity_report_my_name);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.i("MVP","");
                    }
                    @Override
                    public void onNext(String stringResponse) {
                        Gson gson = new Gson();
                        SignInfo signInfo = gson.fromJson(stringResponse, SignInfo.class);
                        String code = signInfo.getCode();
                        // The "already signed up" code is checked first and answered with a toast
                        // instead of a view callback; codes other than that one and SUCCESS are
                        // ignored.
                        if(IsResponseCode.MOBILE_ISSIGUP_ERROR.equals(code)){
                            //便是得到了CODE == 7，这表示此活动已经报名过可提示用户信息
                            ToastUtil.showShort(MyApplication.getContext(),"您已经报名该活动");

                        }else if(IsResponseCode.SUCCESS.equals(code)){
                            view.joinCampaignInfo(signInfo);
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
    //用于增加积分,不用展示具体的内容
    @Override
    public void IntegralCampaign(IntegralReq integralReq) {
        String json = new Gson().toJson(integralReq);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.addUserIntegral);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.i("MVP","");
                    }
                    @Override
                    public void onNext(String stringResponse) {
                        Gson gson = new Gson();
                        // The point reply is parsed as a SignInfo only to read its code; the view
                        // gets no data, just the signal.
                        SignInfo signInfo = gson.fromJson(stringResponse, SignInfo.class);
                        String code = signInfo.getCode();
                        if(IsResponseCode.SUCCESS.equals(code)){
                            view.IntegralCampaignInfo();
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

    @Override
    public void userIsBmByActivityId(IsBmReq isBmReq) {
        String json = new Gson().toJson(isBmReq);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.userIsBmByActivityId);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.i("MVP","");
                    }
                    @Override
                    public void onNext(String stringResponse) {
                        Gson gson = new Gson();
                        // The IsBmRp is passed to the view whole, so the view decides how to read
                        // the sign-up status.
                        IsBmRp rp = gson.fromJson(stringResponse, IsBmRp.class);
                        String code = rp.getCode();
                        if(IsResponseCode.SUCCESS.equals(code)){
                            view.showUserIsBmByActivityId(rp);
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

    //用于开始时的操作
    @Override
    public void start() {

    }


}
