/*
 * Links the user's own page to its presenter, which loads profile data and signs the user out; the
 * view receives a TokenBean for the profile or an ExitRpBean after sign-out.
 */
package com.welvonex.volunteerforyidecommunity.me.contract;

import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.reponsebean.ExitRpBean;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ExitBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface MeContract {

    interface View extends BaseView<Presenter> {
        void showMeInfo(TokenBean rs);
        void showExitLoginInfo(ExitRpBean rs);
    }

    interface Presenter extends BasePresenter {
        void getMeInfo(SignInByUserIdReq bean);
        void exitLogin(ExitBean bean);
    }
}
