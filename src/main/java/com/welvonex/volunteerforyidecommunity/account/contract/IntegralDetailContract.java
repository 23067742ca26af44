/*
 * Pairs a view and a presenter for integral details. The view calls integralDetail with a request
 * bean, and the presenter reports a successful reply through showIntegralDetail.
 */
package com.welvonex.volunteerforyidecommunity.account.contract;

import com.welvonex.volunteerforyidecommunity.account.requestbean.IntegralDetailsReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.IntegralDetailsRp;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface IntegralDetailContract {
    interface View extends BaseView<Presenter> {

        void showIntegralDetail(IntegralDetailsRp integralDetailsRp);
    }

    interface Presenter extends BasePresenter {

        void integralDetail(IntegralDetailsReq req);
    }
}
