/*
 * Defines the view/presenter pair for a single activity's detail screen. The presenter side takes
 * request beans for loading details, signing up, adding points and checking sign-up status, and
 * the view side has one callback for each of those results. Each presenter call is answered, if at
 * all, by its matching view method.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.contact;

import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IntegralReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.IsBmReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.requestbean.SignUpReq;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.IsBmRp;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.PreVIewInfo;
import com.welvonex.volunteerforyidecommunity.campaignsee.responsebean.SignInfo;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface CamDetailsContact{
    interface View extends BaseView<CamPaignContact.Presenter> {
        //进入该活动展示该次活动的详情
        void previewInfo(PreVIewInfo preVIewInfo);
        //点击报名展示的录入个人信息
        void joinCampaignInfo(SignInfo signInfo);
        //用于增加积分，不用展示具体的内容
        void IntegralCampaignInfo();
        //显示用户是否已经报名的信息
        void showUserIsBmByActivityId(IsBmRp isBmRp);
    }
    interface Presenter extends BasePresenter {
        //进入界面得到该次活动的详情
        void preview(IntegralReq integralReq);
        //用户点击报名成功注册
        void joinCampaign(SignUpReq signUpReq);
        //用于增加积分,不用展示具体的内容
        void IntegralCampaign(IntegralReq integralReq);


        /**
         * Checks whether the user is already signed up for the activity named in isBmReq; the
         * answer comes back through showUserIsBmByActivityId.
         */
        void userIsBmByActivityId(IsBmReq isBmReq);

    }

}
