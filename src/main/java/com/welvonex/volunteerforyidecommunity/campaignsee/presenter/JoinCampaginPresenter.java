/*
 * Fetches the activities the current user has joined and sends them to the view. myJoinCampaign
 * serializes the request, POSTs it to the resource-defined URL on an I/O thread and parses the
 * reply as a CampaignBean on the main thread. A SUCCESS code goes to myJoinCampaignInfo; any other
 * code is passed, with the stored Activity, to IsResponseCode.compareCode.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.MyJoinCampagin;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.MyCampaginReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.MyJoinCampaignseeActivity;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class JoinCampaginPresenter implements MyJoinCampagin.Presenter {
    MyJoinCampagin.View view;
    private Activity activity;
    /**
     * The Activity and the view are separate arguments, so the code handling can use the Activity
     * while results go to the view.
     */
    public JoinCampaginPresenter(MyJoinCampaignseeActivity activity, MyJoinCampagin.View view) {
        this.view=view;
        this.activity = activity;
    }
    //我参与的活动
    @Override
    public void myJoinCampaign(MyCampaginReq myCampaginReq) {
        // Each call serializes the current state of the request bean, so paging or filters must be
        // set before calling.
        String json = new Gson().toJson(myCampaginReq);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.my_participate_in_activity);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url,requestBody)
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
                        CampaignBean campaignBean = gson.fromJson(stringResponse,CampaignBean.class);
                        String code = campaignBean.getCode();
                        // Success is the only case that reaches the view; any other code goes to
                        // compareCode instead.
                        if(IsResponseCode.SUCCESS.equals(code)) {
                            view.myJoinCampaignInfo(campaignBean);
                        } else {
                            IsResponseCode.compareCode(activity,code);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the view gets no callback.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });

    }

    /**
     * Left empty, so the screen has to call myJoinCampaign itself.
     */
    @Override
    public void start() {

    }
}
