/*
 * One entry with an id, a type, a name and a selection flag; the flag is the only field that is
 * not a String.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.bean;

public class LeftMenuBean {
    private String igID;
    /**
     * Starts false, so every new entry is unselected until setSelected(true) is called; code that
     * wants a single highlighted entry has to clear the others itself, because nothing here does.
     */
    private boolean isSelected = false;
    private String igType;

    private String igName;

    public String getIgID() {
        return igID;
    }

    public void setIgID(String igID) {
        this.igID = igID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getIgType() {
        return igType;
    }

    public void setIgType(String igType) {
        this.igType = igType;
    }

    public String getIgName() {
        return igName;
    }

    public void setIgName(String igName) {
        this.igName = igName;
    }
}
