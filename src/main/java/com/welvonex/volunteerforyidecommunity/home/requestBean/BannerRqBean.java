/*
 * Empty request bean; Gson serializes it as {}.
 */
package com.welvonex.volunteerforyidecommunity.home.requestBean;

public class BannerRqBean {


}
