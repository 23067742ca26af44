/*
 * Holder pairing scUserid with a list of id strings; the setter stores the given list itself and
 * the getter returns it, with no copy.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import java.util.List;

public class AddOrderCart {

    private String scUserid;
    private List<String> ids;

    public String getScUserid() {
        return scUserid;
    }

    public void setScUserid(String scUserid) {
        this.scUserid = scUserid;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
