/*
 * Holds one user id together with a list of AddCartBean entries, so several cart entries travel
 * under a single user in one object.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

import java.util.List;

public class AddCart {

    private String scUserid;
    /**
     * Stays null until setIdscounts is called, and the getter hands back that same list reference.
     */
    private List<AddCartBean> idscounts;

    public String getScUserid() {
        return scUserid;
    }

    public void setScUserid(String scUserid) {
        this.scUserid = scUserid;
    }

    public List<AddCartBean> getIdscounts() {
        return idscounts;
    }

    public void setIdscounts(List<AddCartBean> idscounts) {
        this.idscounts = idscounts;
    }



}
