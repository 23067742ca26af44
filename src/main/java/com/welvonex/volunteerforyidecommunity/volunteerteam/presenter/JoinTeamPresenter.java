/*
 * Sends the join-team request and the already-joined check to the server as JSON posts and routes
 * each reply to the team details screen. Each method serializes its request bean with Gson, reads
 * the endpoint path from string resources, posts it on the IO scheduler and handles the reply on
 * the Android main thread. A success code goes to the view, the already-signed-up code shows a
 * fixed toast, and any other code is passed to IsResponseCode.compareCode. Transport failures only
 * reach onError, which logs and tells the view nothing.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.welvonex.volunteerforyidecommunity.IsResponseCode;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.volunteerteam.contract.JoinTeamContract;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.IsJoinRp;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.IsJoinTeamReq;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.JoinTeamReq;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.JoinTeamSuccess;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamDeatilsActivity;
import com.yg.live_common.base.BaseApplication;
import com.yg.live_common.network.HttpRetorfit;
import com.yg.live_common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class JoinTeamPresenter implements JoinTeamContract.Presenter {

    private JoinTeamContract.View view;
    /**
     * Used as the toast and error-code context only by isJoinTeam; joinTeam uses the activity
     * passed in with each call instead.
     */
    private TeamDeatilsActivity teamDeatilsActivity;

    /**
     * Registers itself with the view at construction, so the view holds its presenter as soon as
     * this object exists.
     */
    public JoinTeamPresenter(JoinTeamContract.View view, TeamDeatilsActivity teamDeatilsActivity) {
        this.view = view;
        this.teamDeatilsActivity = teamDeatilsActivity;
        view.setPresenter(this);
    }

    @Override
    public void joinTeam(TeamDeatilsActivity activity, JoinTeamReq joinTeamReq) {
        String jsonJoinTeam = new Gson().toJson(joinTeamReq);
        // JSON is not declared in this class and comes from the presenter interface hierarchy; the
        // body is the request bean's Gson output, keyed by its field names.
        RequestBody teamBody = RequestBody.create(JSON, jsonJoinTeam);
        String JoinTeamUrl = BaseApplication.getContext().getString(R.string.volunteer_team_report_my_name);
        // Work runs on the IO scheduler and results are observed on the main thread, so the view
        // and toast calls in onNext run on the UI thread.
        HttpRetorfit.getInstance(BaseApplication.getContext())
                .getRxRestService()
                .postRaw(JoinTeamUrl, teamBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onNext(String s) {
                        // The whole reply is parsed before the code is checked, so the code must
                        // be present in the JSON under the field BaseResponse maps; a missing code
                        // makes every equals check false and falls through to compareCode.
                        JoinTeamSuccess joinTeamSuccess = new Gson().fromJson(s, JoinTeamSuccess.class);
                        String code = joinTeamSuccess.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            view.joinTeamInfo(joinTeamSuccess);
                        } else if (IsResponseCode.MOBILE_ISSIGUP_ERROR.equals(code)) {
                            // The already-signed-up code gets its own fixed toast instead of going
                            // through compareCode.
                            ToastUtil.showShort(activity, "您已经报名该队伍");
                        } else {
                            IsResponseCode.compareCode(activity, code);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or HTTP failures end here with only an empty log line, so the
                        // screen receives no callback in that case.
                        Log.i("MVP", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("MVP", "");
                    }
                });
    }

    @Override
    public void isJoinTeam(IsJoinTeamReq joinTeamReq) {
        // Same post-and-dispatch flow as joinTeam, but against the membership-check endpoint and
        // using the activity stored at construction for toasts.
        String jsonJoinTeam = new Gson().toJson(joinTeamReq);
        RequestBody teamBody = RequestBody.create(JSON, jsonJoinTeam);
        String isUserJoinUrl = BaseApplication.getContext().getString(R.string.userIsAddVByVId);
        HttpRetorfit.getInstance(BaseApplication.getContext())
                .getRxRestService()
                .postRaw(isUserJoinUrl, teamBody)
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
                        IsJoinRp isJoinRp = new Gson().fromJson(s, IsJoinRp.class);
                        String code = isJoinRp.getCode();
                        if (IsResponseCode.SUCCESS.equals(code)) {
                            // The IsJoinRp passed here carries the server's answer on membership;
                            // this method does not interpret it further.
                            view.showIsJoinTeam(isJoinRp);
                        } else if (IsResponseCode.MOBILE_ISSIGUP_ERROR.equals(code)) {
                            ToastUtil.showShort(teamDeatilsActivity, "您已经报名该队伍");
                        } else {
                            IsResponseCode.compareCode(teamDeatilsActivity, code);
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

    @Override
    public void start() {

    }
}
