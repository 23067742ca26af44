/*
 * Pairs the feedback screen's presenter and view: the presenter posts a FeedSmsBean through
 * commitSms, and the view receives the parsed FeedSmsResponse through showInfo.
 */
package com.welvonex.volunteerforyidecommunity.feedback.contract;

import com.welvonex.volunteerforyidecommunity.feedback.requestbean.FeedSmsBean;
import com.welvonex.volunteerforyidecommunity.feedback.responsebean.FeedSmsResponse;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface FeedbackContract {
    interface Presenter extends BasePresenter {
        void commitSms(FeedSmsBean feedSmsBean);

    }

    interface View extends BaseView<Presenter> {

        void showInfo(FeedSmsResponse feedSmsResponse);
    }
}
