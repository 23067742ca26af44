/*
 * Pairs the event list screen with its presenter: the view sends an EventListRq through
 * loadEventList and gets the parsed EventListBean in showLoadEventInfo when the response code
 * equals the success code.
 */
package com.welvonex.volunteerforyidecommunity.interactive.contract;

import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventListBean;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.EventListRq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface EventListContract {
    interface View extends  BaseView<EventListContract.Presenter> {
        //显示事件列表数据
        void showLoadEventInfo(EventListBean eventListBean);



    }
    interface  Presenter extends BasePresenter {
         void loadEventList(EventListRq eventListRq);
    }
}
