/*
 * Pairs the disposal screen with its presenter: the view submits a DisposeEventRq through
 * reportDisposalEventInfo, then gets showReportDisposalEventInfo for an accepted report, showFail
 * when the request errors, or neither for any other response code.
 */
package com.welvonex.volunteerforyidecommunity.interactive.contract;

import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.ReportEventInfoReponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.DisposeEventRq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface DisposalActivityContract {
    interface View extends  BaseView<DisposalActivityContract.Presenter> {
        //显示处置事件上报结果
        void showReportDisposalEventInfo(ReportEventInfoReponse reportEventInfo);

        void showFail();

    }
    interface  Presenter extends BasePresenter {
        //上报处置事件
        void reportDisposalEventInfo(DisposeEventRq disposeEventRq);
    }
}
