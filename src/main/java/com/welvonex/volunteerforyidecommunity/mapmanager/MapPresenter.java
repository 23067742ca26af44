/*
 * Sends a map-point page request and hands the parsed response to the view. loadMapListInfo turns
 * the MapReq into JSON and posts it raw to the URL from string resource queryMaps. The reply is
 * parsed into MapInfoRp. Only a reply whose code equals IsResponseCode.SUCCESS reaches
 * view.showMapListInfo. Network errors and other codes are only logged, so the screen keeps what
 * it already shows.
 */
package com.welvonex.volunteerforyidecommunity.mapmanager;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MapPresenter implements MapContract.Presenter {
    private MapContract.View view;

    public MapPresenter(MapContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMapListInfo(MapReq req) {
        Gson gson=new Gson();
        String json = gson.toJson(req);
        // The body is the Gson form of the request, so its field names are sent as serialized.
        RequestBody requestBody = RequestBody.create(JSON, json);
        Context context = BaseApplication.getContext();
        String url = context.getString(R.string.queryMaps);
        // The request runs on the IO scheduler and the result is delivered on the Android main
        // thread. That matters because showMapListInfo touches views and the map.
        HttpRetorfit.getInstance(BaseApplication.getContext()).getRxRestService().postRaw(url,requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String response) {
                        Gson gson = new Gson();
                        // A reply that is not valid JSON for MapInfoRp throws here inside onNext,
                        // so the view is not called.
                        MapInfoRp mapInfoRp = gson.fromJson(response, MapInfoRp.class);
                        String code = mapInfoRp.getCode();
                        if(IsResponseCode.SUCCESS.equals(code)){
                            view.showMapListInfo(mapInfoRp);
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
