/*
 * Pairs the password-change screen with its presenter: the presenter submits a ChangePasswordReq,
 * and the view is handed the parsed TokenBean reply.
 */
package com.welvonex.volunteerforyidecommunity.me.contract;

import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ChangePasswordReq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface ChangePasswordContract {

    interface View extends BaseView<ChangePasswordContract.Presenter> {
        void showChangePasswordInfo(TokenBean rs);
    }

    interface Presenter extends BasePresenter {
        void changePasswordInfo(ChangePasswordReq bean);
    }
}
