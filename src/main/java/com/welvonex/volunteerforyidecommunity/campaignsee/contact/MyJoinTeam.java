package com.welvonex.volunteerforyidecommunity.campaignsee.contact;

import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.JoinTeamReq;
import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.TeamBeanRp;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface MyJoinTeam {
    interface View extends BaseView<CamPaignContact.Presenter> {
        void myJoinTeam(TeamBeanRp teamBeanRp);
    }
    interface Presenter extends BasePresenter {
        /**
         * Shares the name myJoinTeam with the view method but takes the request rather than the
         * response.
         */
        void myJoinTeam(JoinTeamReq joinTeamReq);
    }
}
