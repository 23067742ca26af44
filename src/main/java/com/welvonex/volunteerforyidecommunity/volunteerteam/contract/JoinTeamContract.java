/*
 * Pairs the team details screen with its presenter for two calls: joining a team and checking
 * whether the user already belongs to it. The presenter posts each request and hands a parsed
 * response to the view, which receives its presenter through setPresenter from BaseView.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.contract;

import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.IsJoinRp;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.IsJoinTeamReq;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.JoinTeamReq;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.JoinTeamSuccess;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamDeatilsActivity;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface JoinTeamContract {

    interface View extends BaseView<Presenter> {

        /**
         * The presenter calls this only when the response code equals the success code; other
         * codes become toasts instead.
         */
        void joinTeamInfo(JoinTeamSuccess joinTeamSuccess);

        void showIsJoinTeam(IsJoinRp isJoinRp);
    }

    interface Presenter extends BasePresenter {

        void joinTeam(TeamDeatilsActivity teamDeatilsActivity, JoinTeamReq joinTeamReq);

        void isJoinTeam(IsJoinTeamReq joinTeamReq);
    }
}
