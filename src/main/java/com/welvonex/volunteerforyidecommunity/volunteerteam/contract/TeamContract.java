/*
 * Pairs the team list screen with its presenter: the presenter posts a team query and passes the
 * parsed team list response back to the view.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.contract;

import com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean.TeamBeanRp;
import com.welvonex.volunteerforyidecommunity.volunteerteam.ui.TeamBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface TeamContract {

    interface View extends BaseView<Presenter> {

        void showTeamInfo(TeamBeanRp teamRp);
    }

    interface Presenter extends BasePresenter {

        void loadTeamInfo(TeamBean teamBean);
    }
}
