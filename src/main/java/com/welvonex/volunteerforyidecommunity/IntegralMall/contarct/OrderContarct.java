package com.welvonex.volunteerforyidecommunity.IntegralMall.contarct;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddOrderCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderDetailsRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.OrderListRsp;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

/**
 * Contract for placing orders and querying them. The success callbacks fire only when the reply
 * code is "0".
 */
public interface OrderContarct {
    interface View extends BaseView<CamPaignContact.Presenter> {
        //添加订单接口回调
        void addOrderRsp(AddOrderCartRsp addOrderCartRsp);
        //查询订单列表接口回调
        void orderListRsp(OrderListRsp orderListRsp);
        //查询订单详情接口回调
        void OrderDetailsRsp(OrderDetailsRsp orderDetailsRsp);

        /**
         * Called when adding an order returns a code other than "0", and when the order list query
         * fails. It runs before the code goes to IsResponseCode; detail queries never call it.
         */
        void showFaile();

    }

    interface Presenter extends BasePresenter {
        //添加订单接口
        void addOrderCart(AddOrderCart addOrderCart);
        //查询订单接口
        void orderList(OrderListReq orderListReq);
        //查询订单详情接口
        void orderDetails(OrderDetailsReq orderDetailsReq);
    }
}
