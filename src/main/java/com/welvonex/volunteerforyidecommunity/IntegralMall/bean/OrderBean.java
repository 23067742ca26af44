/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class OrderBean {
}
