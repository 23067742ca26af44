/*
 * Request with one string field, which SocialWorkClassActivity sets to "2" before loading
 * categories.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

public class SocialClassReq {
    private String ziDian;

    public String getZiDian() {
        return ziDian;
    }

    public void setZiDian(String ziDian) {
        this.ziDian = ziDian;
    }
}
