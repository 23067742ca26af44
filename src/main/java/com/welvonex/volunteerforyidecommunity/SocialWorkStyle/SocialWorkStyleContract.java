/*
 * Pairs the presenter and view of the social work style screens. The presenter takes request
 * objects and fetches data, and hands each parsed reply back through the matching show method on
 * the view.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface SocialWorkStyleContract {
    interface Presenter extends BasePresenter {

        void loadSocialWorkStyleInfo(SocialWorkStyleReq socialWorkStyleReq);

        void loadSocialClass(SocialClassReq socialClassReq);
    }

    interface View extends BaseView<SocialWorkStyleContract.Presenter> {

        void showSocialWorkStyleInfo(SocialWorkStyleInfo socialWorkStyleInfo);

        void showInfoClass(CategoryRsp categoryRsp);
    }
}
