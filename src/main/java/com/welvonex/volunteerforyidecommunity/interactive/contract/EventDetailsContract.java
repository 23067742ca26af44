/*
 * Pairs the event detail screen with its presenter: the view passes an EventDetailsRq to
 * loadEventDetails and receives the parsed EventDetailsResponse in showEventDetails when the
 * server answers with the success code; there is no failure callback.
 */
package com.welvonex.volunteerforyidecommunity.interactive.contract;

import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventDetailsResponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventDetailsRq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface EventDetailsContract {
    interface View extends  BaseView<EventDetailsContract.Presenter> {
        //显示事件详情
        void showEventDetails(EventDetailsResponse reponse);


    }
    interface  Presenter extends BasePresenter {
        //事件详情
        void loadEventDetails(EventDetailsRq eventDetailsRq);
    }
}
