/*
 * Sends the order requests to place an order, list orders and fetch one order's details, and hands
 * successful replies to the order view. Each method serializes its bean with Gson into a JSON
 * body, reads the URL from a string resource, posts it through HttpRetorfit on an IO thread and
 * parses the raw reply on the main thread. Success codes go to the matching view callback. Other
 * codes go to IsResponseCode.compareCode with the stored activity. The order list is the only call
 * that also informs the view of transport errors.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.OrderContarct;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class OrderPresenter implements OrderContarct.Presenter {
    /**
     * Receives success callbacks and, for adding and listing, the failure notice; all of them
     * arrive on the main thread.
     */
    private OrderContarct.View view;
    /**
     * Passed to IsResponseCode.compareCode for every non-success code and used for nothing else.
     */
    private Activity activity;
    public OrderPresenter(Activity activity, OrderContarct.View view){
            this.view = view;
            this.activity = activity;
        }
    /**
     * Nothing runs on start; each request is sent only when its method is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void addOrderCart(AddOrderCart addOrderCart) {
        String json=new Gson().toJson(addOrderCart);
        RequestBody requestBody=RequestBody.create(JSON,json);
        // Places an order by posting the serialized AddOrderCart to the addorder endpoint.
        String url = BaseApplication.getContext().getString(R.string.addorder);
        // The request runs on the IO scheduler and the reply is handled on the main thread, as in
        // the other two calls.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is dropped, so a pending order request cannot be
                        // cancelled from here.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onNext(String s) {
                        AddOrderCartRsp addOrderCartRsp=new Gson().fromJson(s,AddOrderCartRsp.class);
                        String code = addOrderCartRsp.getCode();
                        // A reply without a code compares unequal to SUCCESS and takes the failure
                        // branch.
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.addOrderRsp(addOrderCartRsp);
                        }else {
                            // The view hears about the failure first, and then IsResponseCode
                            // handles the code. Adding an order and listing orders do this; detail
                            // failures never reach showFaile.
                            view.showFaile();
                            IsResponseCode.compareCode(activity,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors when adding an order are only logged, and showFaile is
                        // not called here.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

    @Override
    public void orderList(OrderListReq orderListReq) {
        String json=new Gson().toJson(orderListReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        // Lists orders by posting the serialized OrderListReq to the queryorder endpoint.
        String url = BaseApplication.getContext().getString(R.string.queryorder);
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
                        OrderListRsp orderListRsp=new Gson().fromJson(s,OrderListRsp.class);
                        String code = orderListRsp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.orderListRsp(orderListRsp);
                        }else {
                            // A failed list query reaches showFaile and IsResponseCode. The view
                            // keeps its current list.
                            view.showFaile();
                            IsResponseCode.compareCode(activity,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("MVP","");
                        // Because this call reaches showFaile too, the view hears of both a bad
                        // code and a transport error for this query.
                        view.showFaile();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

    @Override
    public void orderDetails(OrderDetailsReq orderDetailsReq) {
        // The detail reply is parsed into OrderDetailsRsp and, on success, handed to the view's
        // OrderDetailsRsp method.
        String json=new Gson().toJson(orderDetailsReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        String url = BaseApplication.getContext().getString(R.string.queryorder);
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
                        OrderDetailsRsp orderDetailsRsp=new Gson().fromJson(s,OrderDetailsRsp.class);
                        String code = orderDetailsRsp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.OrderDetailsRsp(orderDetailsRsp);
                        }else {
                            // A failed detail code goes straight to IsResponseCode, with no view
                            // callback.
                            IsResponseCode.compareCode(activity,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors for details are only logged.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
}
