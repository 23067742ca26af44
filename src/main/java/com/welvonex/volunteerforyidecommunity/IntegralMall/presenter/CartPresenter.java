/*
 * Sends the four cart requests to the server and passes each successful reply to the cart view.
 * Every method follows the same path: it serializes the request bean with Gson into a JSON body,
 * reads the endpoint URL from a string resource, and POSTs it through HttpRetorfit's Rx service on
 * an IO thread. The raw reply is then parsed on the main thread into its response bean, and its
 * code is checked. A success code reaches the matching view callback, and any other code goes to
 * IsResponseCode.compareCode with the stored activity. The four calls share no state beyond these
 * two fields, so they can be made in any order.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CartBean;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.DeleteCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.DeleteCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.QueryShopCartReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.UpdateCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.UpdateCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.contarct.CartContarct;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CartPresenter implements CartContarct.Presenter {
    /**
     * Receives only success replies, and always on the main thread because of observeOn.
     */
    private CartContarct.View view;
    /**
     * Used only as the argument to IsResponseCode.compareCode when a reply's code is not a
     * success.
     */
    private Activity activity;
    public CartPresenter(Activity activity, CartContarct.View view){
        this.view = view;
        this.activity = activity;
    }
    /**
     * Nothing runs on start; a request is sent only when one of the four methods is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void addCart(AddCart addCart) {
        String json=new Gson().toJson(addCart);
        // JSON is the media-type constant inherited through the presenter contract, so the
        // serialized bean is sent as a JSON body.
        RequestBody requestBody=RequestBody.create(JSON,json);
        // The endpoint is a string resource read through the application context, so changing the
        // server path means editing that resource rather than this class.
        String url = BaseApplication.getContext().getString(R.string.addshopcart);
        // postRaw emits the reply body as a plain String. subscribeOn runs the request on the IO
        // scheduler and unsubscribeOn does disposal there too. observeOn delivers onNext on the
        // main thread, so the view may touch widgets directly.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is not kept, so this class cannot cancel the request, for
                        // example when the activity finishes.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onNext(String s) {
                        AddCartRsp addCartRsp=new Gson().fromJson(s,AddCartRsp.class);
                        String code = addCartRsp.getCode();
                        // The constant is on the left, so a reply without a code field (code null)
                        // takes the else branch instead of throwing.
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.showCart(addCartRsp);
                        }else {
                            // A failed add gives the view no callback; any reaction to the code
                            // happens inside IsResponseCode.
                            IsResponseCode.compareCode(activity,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that reach here are only logged with an empty message; the view
                        // is not told.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }

    @Override
    public void deleteCart(DeleteCart deleteCart) {
        // Follows the same steps as addCart, but uses the deleteshopcart endpoint and parses the
        // reply into DeleteCartRsp.
        String json=new Gson().toJson(deleteCart);
        RequestBody requestBody=RequestBody.create(JSON,json);
        String url = BaseApplication.getContext().getString(R.string.deleteshopcart);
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
                        DeleteCartRsp deleteCartRsp=new Gson().fromJson(s,DeleteCartRsp.class);
                        String code = deleteCartRsp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.deleteCartRsp(deleteCartRsp);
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
    public void updateshopcart(UpdateCart updateCart) {
        String json=new Gson().toJson(updateCart);
        RequestBody requestBody=RequestBody.create(JSON,json);
        // Posts to the updateshopcart endpoint and, on success, passes the parsed reply to the
        // view's UpdateCartRsp method.
        String url = BaseApplication.getContext().getString(R.string.updateshopcart);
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
                        UpdateCartRsp updateCartRsp=new Gson().fromJson(s,UpdateCartRsp.class);
                        String code = updateCartRsp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.UpdateCartRsp(updateCartRsp);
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
    public void queryshopcart(QueryShopCartReq shopCartReq) {
        String json=new Gson().toJson(shopCartReq);
        RequestBody requestBody=RequestBody.create(JSON,json);
        // The list query uses the shopcartList endpoint, and CartBean serves both as the parsed
        // reply and as the value shopListCart receives.
        String url = BaseApplication.getContext().getString(R.string.shopcartList);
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
                        CartBean cartBean=new Gson().fromJson(s,CartBean.class);
                        // Its code decides the branch in the same way as the other three calls.
                        String code = cartBean.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)){
                            view.shopListCart(cartBean);
                        }else {
                            // A failed list query gives the view no callback.
                            IsResponseCode.compareCode(activity,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other calls, a transport error here is only logged and does
                        // not reach the view.
                        Log.i("MVP","");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP","");
                    }
                });
    }
}
