/*
 * Declares what the profile-editing screen and its presenter offer each other: the presenter loads
 * the current profile and saves edits, and the view receives the loaded profile or a bare save
 * notice.
 */
package com.welvonex.volunteerforyidecommunity.me.contract;

import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.me.requestbean.ChangeInfoReq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface ChangeInfoContract {

    interface View extends BaseView<ChangeInfoContract.Presenter> {
        void showMeInfo(TokenBean rs);
        void showSaveMeInfo();
    }

    interface Presenter extends BasePresenter {
        void getMeInfo(SignInByUserIdReq bean);
        void saveInfo(ChangeInfoReq bean);
    }
}
