/*
 * Loads message data for a MessageActivityContract view. loadMsgInfo serializes the MessageReq
 * with Gson, posts the JSON to the myMessageList path from string resources on the IO scheduler,
 * and on the main thread parses the reply as MessageInfoResponse, calling showLoadMsgInfo only
 * when its code equals IsResponseCode.SUCCESS.
 */
package com.welvonex.volunteerforyidecommunity.interactive.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.interactive.contract.MessageActivityContract;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.MessageInfoResponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.MessageReq;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MessageListPresenter implements MessageActivityContract.Presenter {
    /**
     * Set in the constructor, which also calls setPresenter on it, so presenter and view reference
     * each other from then on.
     */
    private MessageActivityContract.View view;

    public MessageListPresenter(MessageActivityContract.View view ) {
        this.view = view;
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void loadMsgInfo(MessageReq messageReq) {
        Gson gson =new Gson();
        String strEntity = gson.toJson(messageReq);
        // RequestBody.create pairs the JSON text with the JSON media type that this class gets
        // from BasePresenter.
        RequestBody body = RequestBody.create(JSON, strEntity);
        String urlBody= BaseApplication.getContext().getString(R.string.myMessageList);
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(urlBody,body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP","");
                    }
                    @Override
                    public void onNext(String string) {
                        MessageInfoResponse  messageInfoResponse= new Gson().fromJson(string, MessageInfoResponse.class);
                        String code = messageInfoResponse.getCode();
                        // For example, if getCode returns null for a reply without a code, this
                        // check fails and the view is left untouched.
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showLoadMsgInfo(messageInfoResponse);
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

}
