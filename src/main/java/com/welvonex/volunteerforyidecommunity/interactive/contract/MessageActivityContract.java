/*
 * Pairs the message list screen with MessageListPresenter: loadMsgInfo takes a MessageReq, and
 * showLoadMsgInfo receives the parsed MessageInfoResponse only for a success code; BaseView's
 * Presenter here resolves to the nested interface.
 */
package com.welvonex.volunteerforyidecommunity.interactive.contract;

import com.welvonex.volunteerforyidecommunity.interactive.reponseBean.MessageInfoResponse;
import com.welvonex.volunteerforyidecommunity.interactive.requestBean.MessageReq;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface MessageActivityContract {
    interface View extends  BaseView<Presenter> {
        //显示消息数据
       void showLoadMsgInfo(MessageInfoResponse messageInfoResponse);
    }
    interface  Presenter extends BasePresenter {
         void loadMsgInfo(MessageReq messageReq);
    }
}
