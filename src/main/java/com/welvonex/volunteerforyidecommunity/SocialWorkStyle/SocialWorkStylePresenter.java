/*
 * Sends the two requests of the social work style screens and passes the parsed replies to the
 * view. Each load method turns its request object into JSON with Gson and posts it to a URL read
 * from string resources. The call runs on the IO scheduler, and the reply is delivered on the main
 * thread, where it is parsed and its code is compared with IsResponseCode.SUCCESS. The constructor
 * that was used decides which activity field is set.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.guide.requestbean.GuideBean;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SocialWorkStylePresenter implements SocialWorkStyleContract.Presenter {
    private SocialWorkStyleContract.View view;
    private GuideBean guideBean;
    /**
     * Only one of the two activity fields is set, depending on the constructor; the style request
     * passes socialWorkStyleActivity to compareCode, and that field stays null when the
     * class-activity constructor was used.
     */
    private SocialWorkStyleActivity socialWorkStyleActivity;
    private SocialWorkClassActivity socialWorkClassActivity;

    public SocialWorkStylePresenter(SocialWorkStyleActivity activity, SocialWorkStyleContract.View view) {
        this.view = view;
        this.guideBean = guideBean;
        this.socialWorkStyleActivity = activity;
        // Registers with the view before the constructor returns, so the view can call into this
        // presenter straight away.
        this.view.setPresenter(this);
    }

    public SocialWorkStylePresenter(SocialWorkClassActivity activity, SocialWorkStyleContract.View view) {
        this.view = view;
        this.guideBean = guideBean;
        this.socialWorkClassActivity = activity;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadSocialWorkStyleInfo(SocialWorkStyleReq socialWorkStyleReq) {
        Gson gson = new Gson();
        // Gson writes the request fields by name and leaves out null ones; for example, juweiId
        // "5" with a null pageNumber becomes {"juweiId":"5"}.
        String reqStr = gson.toJson(socialWorkStyleReq);
        //json为String类型的json数据
        RequestBody body = RequestBody.create(JSON, reqStr);
        String url = BaseApplication.getContext().getString(R.string.social_work_style);
        // subscribeOn moves the network call off the main thread, and observeOn is needed because
        // onNext calls view methods that touch the UI.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService()
                .postRaw(url, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String string) {
                        Gson gson = new Gson();
                        // The whole body is parsed into SocialWorkStyleInfo, and the reply code is
                        // read through the getter it inherits from BaseResponse.
                        SocialWorkStyleInfo socialWorkStyleInfo = gson.fromJson(string, SocialWorkStyleInfo.class);
                        String code = socialWorkStyleInfo.getCode();
                        // Calling equals on the constant keeps a null code from throwing; any
                        // other code, null included, goes to compareCode with the style activity.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showSocialWorkStyleInfo(socialWorkStyleInfo);
                        } else {
                            IsResponseCode.compareCode(socialWorkStyleActivity, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure only reaches this log line; the view gets no
                        // callback and keeps its current state.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }

    @Override
    public void loadSocialClass(SocialClassReq socialClassReq) {
        Gson gson = new Gson();
        String reqStr = gson.toJson(socialClassReq);
//json为String类型的json数据
        RequestBody body = RequestBody.create(JSON, reqStr);
        // The category request uses the goods category URL, and its reply is parsed as a
        // CategoryRsp.
        String url = BaseApplication.getContext().getString(R.string.queryGoodsCategory);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService()
                .postRaw(url, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String string) {
                        Gson gson = new Gson();
                        CategoryRsp categoryRsp = gson.fromJson(string, CategoryRsp.class);
                        String code = categoryRsp.getCode();
                        // Unlike the style request, a non-success code here is dropped without
                        // calling compareCode, so the view hears nothing.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showInfoClass(categoryRsp);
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
}
