/*
 * Pairs a login view with its presenter. loadTokenInfo takes no argument, so the login data comes
 * from presenter state, while getVcode takes its request explicitly.
 */
package com.welvonex.volunteerforyidecommunity.account.contract;

import com.welvonex.volunteerforyidecommunity.account.requestbean.GetCode;
import com.welvonex.volunteerforyidecommunity.account.responsebean.GetCodeRp;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface LoginContract {
    interface View extends BaseView<Presenter> {

        void showTokenInfo(TokenBean bean);

        void showCodeInfo(GetCodeRp getCodeRp);


    }

    interface Presenter extends BasePresenter {

        void loadTokenInfo();

        void getVcode(GetCode getCode);

    }
}
