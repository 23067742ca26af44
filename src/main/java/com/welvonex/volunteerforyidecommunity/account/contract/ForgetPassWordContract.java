/*
 * Pairs a view and a presenter for the forgotten-password screen. The presenter sends a
 * password-reset request and a verification-code request, and the view receives each successful
 * reply.
 */
package com.welvonex.volunteerforyidecommunity.account.contract;

import com.welvonex.volunteerforyidecommunity.account.requestbean.GetCode;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SettingPasswordReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.GetCodeRp;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface ForgetPassWordContract {
    /**
     * View is typed with this contract's Presenter, which the presenter hands over through
     * setPresenter when it is constructed.
     */
    interface View extends BaseView<Presenter> {

        void showSettingInfo(TokenBean bean);

        void showCodeInfo(GetCodeRp bean);
    }

    interface Presenter extends BasePresenter {

        void settingPassWord(SettingPasswordReq req);

        void getVcode(GetCode getCode);
    }
}
