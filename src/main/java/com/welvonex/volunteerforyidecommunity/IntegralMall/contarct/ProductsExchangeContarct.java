/*
 * Pairs the product exchange screen with its presenter through four request and callback pairs: a
 * ProductsReq is answered with a ProductsRp, an ExchangeReq with an ExchangeInfo, a
 * SignInByUserIdReq with a TokenBean, and the category query with a CategoryRsp. A view that
 * implements it must handle all four replies, and each reply arrives through its own callback.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.contarct;

import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.CategoryRsp;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ExchangeReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsReq;
import com.welvonex.volunteerforyidecommunity.IntegralMall.bean.ProductsRp;
import com.welvonex.volunteerforyidecommunity.account.requestbean.SignInByUserIdReq;
import com.welvonex.volunteerforyidecommunity.account.responsebean.TokenBean;
import com.welvonex.volunteerforyidecommunity.account.ui.ExchangeInfo;
import com.welvonex.volunteerforyidecommunity.campaignsee.contact.CamPaignContact;
import com.yg.live_common.base.BasePresenter;
import com.yg.live_common.base.BaseView;

public interface ProductsExchangeContarct {
    interface View extends BaseView<CamPaignContact.Presenter> {

        // 兑换商品接口回调
        void showProductsIno(ProductsRp productsRp);

        // 兑换商品接口回调
        void showExchange(ExchangeInfo exchangeInfo);

        //获取用户信息接口回调
        void showMeInfo(TokenBean tokenBean);

        /**
         * Receives the answer to queryGoodsCategory, which is the only request in this contract
         * that takes no argument.
         */
        void showGoodsCategory(CategoryRsp categoryRsp);
    }

    interface Presenter extends BasePresenter {
        // 兑换商品
        void productsExchange(ProductsReq productsReq);

        //兑换接口
        void exchange(ExchangeReq exchangeReq);

        //获取用户信息
        void getMeInfo(SignInByUserIdReq signInByUserIdReq);

        //查询商品类别
        void queryGoodsCategory();
    }
}
