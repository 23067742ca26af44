/*
 * Fetches the volunteer team list by posting a serialized TeamBean query and hands the parsed
 * response to the team list view. The request runs on the IO scheduler and the reply is parsed on
 * the main thread. A success code goes to showTeamInfo, and any other code goes to
 * IsResponseCode.compareCode with the stored activity as context. Transport errors are only logged
 * in onError, so the view gets no callback for them.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.presenter;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.volunteerteam.contract.TeamContract;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.TeamBeanRp;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamBean;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class TeamPresenter implements TeamContract.Presenter {

    private TeamContract.View view;
    private Activity activity;

    /**
     * Registers itself with the view at construction, so the view holds its presenter as soon as
     * this object exists.
     */
    public TeamPresenter(TeamContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
        view.setPresenter(this);
    }

    @Override
    public void loadTeamInfo(TeamBean teamBean) {
        String jsonTeam = new Gson().toJson(teamBean);
        // The query body is the TeamBean's Gson output, so its field names become the JSON keys
        // sent to the team list endpoint.
        RequestBody teamBody = RequestBody.create(JSON, jsonTeam);
        String TeamUrl = BaseApplication.getContext().getString(R.string.volunteer_team_list);
        HttpRetorfit.getInstance(BaseApplication.getContext())
                .getRxRestService()
                .postRaw(TeamUrl, teamBody)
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
                        // The reply is parsed whole into TeamBeanRp before its code is read; only
                        // a success code passes it to the view, so the view never sees an error
                        // response.
                        TeamBeanRp teamBeanRp = new Gson().fromJson(s, TeamBeanRp.class);
                        String code = teamBeanRp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.showTeamInfo(teamBeanRp);
                        } else {
                            IsResponseCode.compareCode(activity, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or HTTP failures end here with only an empty log line and no
                        // call to the view.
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
