/*
 * Pairs the cart screen with its presenter: the presenter side sends four requests, to add,
 * delete, update and list cart entries, and the view side has one callback per request that
 * receives the parsed reply. CartPresenter calls each callback on the main thread and only when
 * the reply's code equals IsResponseCode.SUCCESS. Any other code goes to
 * IsResponseCode.compareCode, so the view gets no call for a failed request.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.contarct;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.AddCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CartBean;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.DeleteCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.DeleteCartRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.QueryShopCartReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.UpdateCart;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.UpdateCartRsp;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface CartContarct {
    interface View extends BaseView<CamPaignContact.Presenter> {
        //添加购物车接口回调
        void showCart(AddCartRsp addCartRsp);
        //删除购物车接口回调
        void deleteCartRsp(DeleteCartRsp deleteCartRsp);
        //更新购物车接口回调
        void UpdateCartRsp(UpdateCartRsp updateCartRsp);
        //查询购物车列表接口回调
        void shopListCart(CartBean cartBean);
    }

    interface Presenter extends BasePresenter {
        //添加购物车
        void addCart(AddCart addCart);
        //删除购物车
        void deleteCart(DeleteCart deleteCart);
        //更新购物车
        void updateshopcart(UpdateCart updateCart);
        //查询购物车列表
        void queryshopcart(QueryShopCartReq shopCartReq);
    }
}
