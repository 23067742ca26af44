/*
 * Pairs a view that shows a CampaignBean list with a presenter whose loadCamPaignListInfo call
 * fetches that list and hands it back through showCamPaignListInfo.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.contact;

import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface CamPaignContact{
    interface View extends BaseView<Presenter> {
        void showCamPaignListInfo(CampaignBean campaignBean);
    }
    interface Presenter extends BasePresenter {
        void loadCamPaignListInfo();
    }
}
