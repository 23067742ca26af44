package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

/** The reply to deleteshopcart: the same shape as addshopcart's, the cart's count in data.code. */
public class DeleteCartRsp extends AddCartRsp {
}
