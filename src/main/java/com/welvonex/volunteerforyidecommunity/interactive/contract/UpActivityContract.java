/*
 * Pairs the event report screen with a presenter doing two independent jobs: loadEventType fills
 * showLoadEventType, and reportEventInfo submits an EventReportReq whose accepted result goes to
 * showReportEventInfo; the two calls need no order.
 */
package com.welvonex.volunteerforyidecommunity.interactive.contract;

import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventTypeReponse;
import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.ReportEventInfoReponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventReportReq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface UpActivityContract {
    interface View extends  BaseView<UpActivityContract.Presenter> {
        //显示事件类型数据
       void showLoadEventType(EventTypeReponse eventTypeReponse);
        //显示上报数据
       void showReportEventInfo(ReportEventInfoReponse reportEventInfo);

       /**
        * Fires only when the reportEventInfo request errors; a failed loadEventType never reaches
        * it.
        */
       void showFail();
    }
    interface  Presenter extends BasePresenter {
         void loadEventType();
          //事件上报
         void reportEventInfo(EventReportReq eventReportReq);
    }
}
