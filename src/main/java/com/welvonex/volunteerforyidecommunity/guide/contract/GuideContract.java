/*
 * Declares the guide screen's presenter and view pair: the presenter exposes loadGuideInfo, and
 * the view hears of the result through showGuideInfo with a GuideRpBean or through showFail with
 * no data.
 */
package com.welvonex.volunteerforyidecommunity.guide.contract;

import com.welvonex.volunteerforyidecommunity.guide.responsebean.GuideRpBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface GuideContract {
    interface Presenter extends BasePresenter {
        void loadGuideInfo();
    }

    interface View extends BaseView<Presenter> {
        void showGuideInfo(GuideRpBean guideRpBean);

        void showFail();
    }
}
