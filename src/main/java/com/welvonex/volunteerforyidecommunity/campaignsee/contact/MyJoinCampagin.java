package com.welvonex.volunteerforyidecommunity.campaignsee.contact;

import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.MyCampaginReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.CampaignBean;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface MyJoinCampagin {
    interface View extends BaseView<CamPaignContact.Presenter> {
        //我参加的活动
        void myJoinCampaignInfo(CampaignBean campaignBean );
    }
    interface Presenter extends BasePresenter {
        /**
         * The request describes which user's joined activities to fetch; the result arrives
         * asynchronously on the view.
         */
        void myJoinCampaign(MyCampaginReq requert);
    }
}
