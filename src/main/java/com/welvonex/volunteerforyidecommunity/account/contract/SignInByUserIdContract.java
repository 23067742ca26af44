/*
 * Pairs a sign-in view with a presenter that loads monthly sign-in data, adds integral and fetches
 * user info, each keyed by a request bean.
 */
package com.welvonex.volunteerforyidecommunity.account.contract;

import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.SignInInfo;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IntegralReq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface SignInByUserIdContract {
    /**
     * The BaseView type argument here is LoginContract.Presenter, not this contract's Presenter.
     */
    interface View extends BaseView<LoginContract.Presenter> {

        void showInfo(SignInInfo info);

        void showUserInfo(TokenBean info);

        /**
         * Takes no data, so it only signals that the integral request succeeded.
         */
        void IntegralCampaign();
    }

    interface Presenter extends BasePresenter {

        void loadByUserIdInfo(SignInByUserIdReq req);

        void IntegralCampaign(IntegralReq req);

        void getUserInfoByUserId(SignInByUserIdReq req);

    }
}
