/*
 * Sends four requests to the server and gives each parsed reply with a success code to the view: a
 * goods list, an exchange, a user's info and the goods categories. Each request method follows one
 * path: Gson turns a request bean into JSON, the URL comes from a string resource, HttpRetorfit's
 * postRaw sends it on the io scheduler, and the raw reply string is parsed on the main thread into
 * that method's own bean type. A reply whose code is not accepted goes to
 * IsResponseCode.compareCode with the activity instead of the view. The only state is the view and
 * activity given to the constructor.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ExchangeReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.ProductsExchangeContarct;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.ExchangeInfo;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Presenter for the points mall and the materials shop: goods list, exchange, my info and goods
 * categories. An exchange refused with "12" reaches the view, which shows its msg.
 */
public class ProductsExchangePresenter implements ProductsExchangeContarct.Presenter {
    /**
     * Receives the accepted replies; its methods are called on the main thread because of
     * observeOn.
     */
    private ProductsExchangeContarct.View view;
    /**
     * Used only as the argument to IsResponseCode.compareCode for codes that are not accepted.
     */
    private Activity activity;

    public ProductsExchangePresenter(Activity activity, ProductsExchangeContarct.View view){
        this.view = view;
        this.activity = activity;
    }

    /**
     * Empty: nothing is loaded until one of the request methods is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void productsExchange(ProductsReq productsReq) {
        // Gson writes the bean's fields by name, so the JSON keys are pageNumber, igClassify,
        // userId and type.
        String json=new Gson().toJson(productsReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        // The endpoint path is a string resource read through the application context, so it does
        // not depend on the activity being alive.
        String url = BaseApplication.getContext().getString(R.string.queryIntegralGoodsInfo);
        // postRaw yields the body as a String; subscribeOn runs the call on the io scheduler and
        // observeOn brings the callbacks back to the main thread, where the view may be touched.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only logs; the Disposable is not stored.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onNext(String s) {
                        // The reply is parsed here rather than by the network layer, so each
                        // method chooses its own bean type.
                        ProductsRp rsp=new Gson().fromJson(s,ProductsRp.class);
                        String code = rsp.getCode();
                        // With the constant on the left a null code does not throw; it simply
                        // fails the test and goes to compareCode.
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.showProductsIno(rsp);
                        }else {
                            IsResponseCode.compareCode(activity,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure ends here with a log line; the view gets no call for
                        // it.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

    @Override
    public void exchange(ExchangeReq exchangeReq) {
        // Same pipeline as productsExchange, with the integralExchange endpoint and ExchangeInfo
        // as the reply type.
        String json=new Gson().toJson(exchangeReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        String url = BaseApplication.getContext().getString(R.string.integralExchange);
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
                        ExchangeInfo rsp=new Gson().fromJson(s,ExchangeInfo.class);
                        String code = rsp.getCode();
                        // Code "12" is let through beside success, so showExchange receives both
                        // and has to tell them apart by rsp.getCode().
                        if (IsResponseCode.SUCCESS.equals(code) || "12".equals(code)){
                            view.showExchange(rsp);
                        }else {
                            // Any other code, null included, is handled by compareCode and never
                            // reaches the view.
                            IsResponseCode.compareCode(activity,code);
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
    public void getMeInfo(SignInByUserIdReq signInByUserIdReq) {
        // Same pipeline again with the getUserInfoByUserId endpoint; the reply is read as a
        // TokenBean and shown only on success.
        String json=new Gson().toJson(signInByUserIdReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        String url = BaseApplication.getContext().getString(R.string.getUserInfoByUserId);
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
                        TokenBean rsp=new Gson().fromJson(s,TokenBean.class);
                        String code = rsp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.showMeInfo(rsp);
                        }else {
                            IsResponseCode.compareCode(activity,code);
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
    public void queryGoodsCategory() {
        // Builds its own request, so callers pass nothing; ZiDian is always "1".
        CategoryReq categoryReq=new CategoryReq();
        categoryReq.setZiDian("1");
        String json=new Gson().toJson(categoryReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        String url = BaseApplication.getContext().getString(R.string.queryGoodsCategory);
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
                        // Parsed into CategoryRsp; codes other than success go to compareCode as
                        // in the other methods.
                        CategoryRsp rsp=new Gson().fromJson(s,CategoryRsp.class);
                        String code = rsp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.showGoodsCategory(rsp);
                        }else {
                            IsResponseCode.compareCode(activity,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As elsewhere, the view is not told about the failure.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
}
