/*
 * Pairs the exchange-record screen with its presenter: one request queries exchange records and
 * one confirms receipt of a gift, and each is answered by its own view callback.
 * ForRecordPresenter calls these callbacks only for a success code and otherwise makes no view
 * call.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.contarct;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ConfirmRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface ForRecordContarct {
    interface View extends BaseView<CamPaignContact.Presenter> {
        // 查询兑换记录接口回调
        void showForRecord(ProductsRp productsRp);
        //领取礼品
        void confirmInfo(ConfirmRsp confirmRsp);
    }

    interface Presenter extends BasePresenter {
        // 查询兑换记录
        void forRecord(ProductsReq productsReq);
        //领取礼品
        void confirm(ConfirmReq confirmReq);
    }
}
