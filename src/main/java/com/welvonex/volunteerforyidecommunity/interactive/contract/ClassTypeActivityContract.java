/*
 * Pairs a screen with the presenter that fetches event types: the view receives its presenter
 * through BaseView, calls loadEventType, and gets an EventTypeInfoResponse in showLoadEventType.
 */
package com.welvonex.volunteerforyidecommunity.interactive.contract;

import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.EventTypeInfoResponse;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface ClassTypeActivityContract {
    interface View extends  BaseView<ClassTypeActivityContract.Presenter> {
        //显示事件类型数据
       void showLoadEventType(EventTypeInfoResponse eventTypeReponse);

    }
    interface  Presenter extends BasePresenter {
         void loadEventType();
    }
}
