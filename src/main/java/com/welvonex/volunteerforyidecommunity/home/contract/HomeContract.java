/*
 * Declares the home screen's view and presenter pair: the presenter offers loadBannerInfo, and the
 * view offers showBannerInfo for a BannerBean and showFail.
 */
package com.welvonex.volunteerforyidecommunity.home.contract;

import com.welvonex.volunteerforyidecommunity.home.responseBean.BannerBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface HomeContract {

    interface View extends BaseView<HomeContract.Presenter> {
        void showBannerInfo(BannerBean bannerData);

        void showFail();
    }

    interface Presenter extends BasePresenter {
        void loadBannerInfo();
    }
}
