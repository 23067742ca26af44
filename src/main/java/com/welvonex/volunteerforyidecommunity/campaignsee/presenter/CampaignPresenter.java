/*
 * Loads the campaign list for the trailer and review fragments and sends it to whichever fragment
 * created it. start triggers the load, which POSTs the request bean given at construction, does
 * the I/O on the io scheduler and parses the reply on the main thread. A SUCCESS code passes the
 * CampaignBean to the view; any other code goes to IsResponseCode.compareCode along with the
 * stored Activity.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.CampaignRquestBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.CampaignReviewFragment;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.CampaignTrailerFragment;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CampaignPresenter implements CamPaignContact.Presenter {
    private CamPaignContact.View view;
    /**
     * Kept by reference and serialized again on every load, so a caller that changes this same
     * bean before calling loadCamPaignListInfo sends the new values.
     */
    private CampaignRquestBean campaignRquestBean;
    CampaignReviewFragment campaignReviewFragment;
    Activity activity;

    //得到上下文信息
    public CampaignPresenter(CampaignTrailerFragment view,Activity activity,CampaignRquestBean campaignRquestBean) {
        this.view=view;
        this.activity = activity;
        this.campaignRquestBean = campaignRquestBean;
    }

    public CampaignPresenter(CampaignReviewFragment view,Activity activity,CampaignRquestBean campaignRquestBean) {
        this.view=view;
        this.campaignRquestBean = campaignRquestBean;
        this.activity=activity;

    }

    /**
     * Calling start sends the request right away, so the view must be ready to receive
     * showCamPaignListInfo.
     */
    @Override
    public void start() {
        loadCamPaignListInfo();
    }

    @Override
    public void loadCamPaignListInfo( ) {
        final String json = new Gson().toJson(campaignRquestBean);
        RequestBody requestBody = RequestBody.create(JSON, json);
        // One endpoint serves both trailers and reviews; what separates them can only be the
        // contents of the request bean.
        String url = BaseApplication.getContext().getString(R.string.activity_list_predict_and_review);
        //创建网络请求
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().
                postRaw(url,requestBody)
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
                        // The view is called only on success; otherwise compareCode reacts to the
                        // code using the stored Activity.
                        if( IsResponseCode.SUCCESS.equals(code)) {
                            view.showCamPaignListInfo(campaignBean);
                        }else {
                            IsResponseCode.compareCode(activity,code);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse errors are only logged, so the view is not notified.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
}
