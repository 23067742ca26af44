/*
 * Sends the exchange-record query and the gift-confirm request, and passes successful replies to
 * the record view. Both methods build a JSON body from the request bean with Gson, read the
 * endpoint from a string resource, POST it on an IO thread and parse the reply on the main thread.
 * Only a success code reaches the view. Neither method has an else branch, so any other code is
 * dropped without a view callback or a call to IsResponseCode.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ForRecordContarct;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ForRecordPresenter implements ForRecordContarct.Presenter {
    /**
     * The view is the only field; no Activity is stored, and nothing here passes one to
     * IsResponseCode.
     */
    private ForRecordContarct.View view;

    public ForRecordPresenter(ForRecordContarct.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void forRecord(ProductsReq productsReq) {
        String json=new Gson().toJson(productsReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        // The record query posts to the queryIntegralExchangeInfoByUserId endpoint and reuses
        // ProductsReq and ProductsRp, the same beans the product exchange contract uses.
        String url = BaseApplication.getContext().getString(R.string.queryIntegralExchangeInfoByUserId);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is dropped, so the request cannot be cancelled from this
                        // class.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onNext(String s) {
                        ProductsRp productsRp=new Gson().fromJson(s,ProductsRp.class);
                        String code = productsRp.getCode();
                        // A null or non-success code ends here, and the view gets nothing.
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.showForRecord(productsRp);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are logged with an empty message and are not passed to
                        // the view.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

    @Override
    public void confirm(ConfirmReq confirmReq) {
        String json=new Gson().toJson(confirmReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        // Confirming posts the serialized ConfirmReq to the lingqu endpoint.
        String url = BaseApplication.getContext().getString(R.string.lingqu);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP","");
                    }

                    @Override
                    public void onNext(String s) {
                        ConfirmRsp confirmRsp=new Gson().fromJson(s,ConfirmRsp.class);
                        String code = confirmRsp.getCode();
                        // The same success-only rule as forRecord applies: confirmInfo runs only
                        // for a success code.
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.confirmInfo(confirmRsp);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        // The stream only logs on completion, so the view learns of the result
                        // solely through confirmInfo.
                        Log.i("MVP","");
                    }
                });
    }
}
