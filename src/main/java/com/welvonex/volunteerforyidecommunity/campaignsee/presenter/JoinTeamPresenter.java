/*
 * Posts a JoinTeamReq as a JSON body to the URL kept in the my_participate_in_volunteer_team
 * string resource, using the shared HttpRetorfit REST service. Gson turns the request into JSON,
 * and the raw reply is read back as a TeamBeanRp. The network call runs on the io scheduler and
 * the callbacks run on the main thread. A success code hands the bean to the view. Any other code
 * goes to IsResponseCode.compareCode with the stored activity, and errors are only logged.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.MyJoinTeam;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.JoinTeamReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.ui.MyJoinTeamActivity;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.TeamBeanRp;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class JoinTeamPresenter implements MyJoinTeam.Presenter {
    /**
     * Receives the parsed bean, and only when the reply code is the success code.
     */
    MyJoinTeam.View view;
    /**
     * Used only as the context for IsResponseCode.compareCode when the server returns a
     * non-success code.
     */
    private Activity activity;

    public JoinTeamPresenter(MyJoinTeamActivity activity, MyJoinTeam.View view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void myJoinTeam(JoinTeamReq joinTeam) {
        String json = new Gson().toJson(joinTeam);
        RequestBody requestBody = RequestBody.create(JSON, json);
        String url = BaseApplication.getContext().getString(R.string.my_participate_in_volunteer_team);
        HttpRetorfit.getInstance(BaseApplication.getContext())
                .getRxRestService()
                .postRaw(url, requestBody)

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
                        TeamBeanRp teamBean = new Gson().fromJson(s, TeamBeanRp.class);
                        String code = teamBean.getCode();
                        // The constant is on the left, so a null code just counts as a failure
                        // instead of throwing.
                        if ((IsResponseCode.SUCCESS).equals(code)) {
                            view.myJoinTeam(teamBean);
                        } else {
                            IsResponseCode.compareCode(activity, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the view gets no call, so it keeps
                        // whatever it showed before.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }

    @Override
    public void start() {

    }
}
