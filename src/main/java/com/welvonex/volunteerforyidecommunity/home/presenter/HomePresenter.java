/*
 * Fetches the home banner for the home view. start runs a single request, which serializes the
 * request bean with Gson, posts it to the endpoint path held in a string resource, and parses the
 * reply into a BannerBean on the main thread. A success code hands the bean to the view. Any other
 * code goes to IsResponseCode.compareCode with the stored activity, and a request error calls
 * showFail.
 */
package com.welvonex.volunteerforyidecommunity.home.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.CampaignRquestBean;
import com.welvonex.volunteerforyidecommunity.home.contract.HomeContract;
import com.welvonex.volunteerforyidecommunity.home.requestBean.BannerRqBean;
import com.welvonex.volunteerforyidecommunity.home.responseBean.BannerBean;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class HomePresenter implements HomeContract.Presenter {
    private HomeContract.View view;

    /**
     * Serialized as it is on every request, so changes the caller makes to this object show up in
     * the next call.
     */
    private BannerRqBean bannerRqBean;

    private CampaignRquestBean campaignRquestBean;

    private Activity activity;

    public HomePresenter(HomeContract.View view, Activity activity, BannerRqBean bannerRqBean) {
        this.view = view;
        this.bannerRqBean = bannerRqBean;
        this.activity = activity;
    }

    /**
     * start has no guard, so each call sends a fresh request; HomeFragment calls it on the first
     * load and again on every retry tap.
     */
    @Override
    public void start() {
        loadBannerInfo();
    }

    @Override
    public void loadBannerInfo() {
        // RequestBody.create takes the JSON constant as the body's media type and the Gson string
        // as its content.
        String json = new Gson().toJson(bannerRqBean);
        RequestBody requestBody =
                RequestBody.create(JSON, json);

        // The request and its disposal run on the io scheduler, while callbacks are observed on
        // the main thread so the view can touch its widgets.
        HttpRetorfit.getInstance(BaseApplication.getContext())
                .getRxRestService()
                .postRaw(BaseApplication.getContext().getString(R.string.home_banner),
                        requestBody)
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
                        BannerBean bannerBean = new Gson().fromJson(s, BannerBean.class);
                        String code = bannerBean.getCode();
                        // Calling equals on the SUCCESS constant keeps a null code from throwing
                        // here; such a code falls through to compareCode.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showBannerInfo(bannerBean);
                        } else {
                            // For any code other than success, this presenter calls neither
                            // showBannerInfo nor showFail, so the view keeps whatever state it was
                            // showing.
                            IsResponseCode.compareCode(activity, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP", "");
                        // The view decides how to present the failure; the log lines around it
                        // carry empty messages.
                        view.showFail();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }


}
