/*
 * Pairs a view that receives a parsed page of services with a presenter that loads a page from a
 * request.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface SpecialServiceContract {
    interface View extends BaseView<Presenter>{
        void showSpecialServiceInfo(SpecialServicesInfo info);
    }

    interface Presenter extends BasePresenter{
        void loadSpecialServiceInfo(SpecialServiceReq req);
    }
}
