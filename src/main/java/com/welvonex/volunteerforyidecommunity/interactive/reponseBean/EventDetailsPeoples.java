/*
 * Groups four lists of HcPeople under separate names with plain accessors and no logic. Setters
 * keep the list passed in rather than a copy, and each getter returns null until its setter has
 * been called.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import java.util.List;

public class EventDetailsPeoples {

    private List<HcPeople> hcqList;
    private List<HcPeople> hchList;
    private List<HcPeople> clqList;
    private List<HcPeople> clhList;

    public List<HcPeople> getHcqList() {
        return hcqList;
    }

    public void setHcqList(List<HcPeople> hcqList) {
        this.hcqList = hcqList;
    }

    public List<HcPeople> getHchList() {
        return hchList;
    }

    public void setHchList(List<HcPeople> hchList) {
        this.hchList = hchList;
    }

    public List<HcPeople> getClqList() {
        return clqList;
    }

    public void setClqList(List<HcPeople> clqList) {
        this.clqList = clqList;
    }

    public List<HcPeople> getClhList() {
        return clhList;
    }

    public void setClhList(List<HcPeople> clhList) {
        this.clhList = clhList;
    }
}
