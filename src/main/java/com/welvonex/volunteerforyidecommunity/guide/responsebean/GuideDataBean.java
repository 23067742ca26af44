/*
 * Holds one guide from the reply: its id, name, description and the list of its image entries.
 * GuideActivity shows these in its list and posts the tapped one to GuideDetailsActivity, which
 * reads its image list.
 */
package com.welvonex.volunteerforyidecommunity.guide.responsebean;

import java.util.List;

public class GuideDataBean {

    private String guidanceDescription;
    private String guidanceId;
    private String guidanceName;
    /**
     * Gson fills this by matching the field name exactly as written. If the reply has no such key,
     * the list stays null.
     */
    private List<GuidanceImgBean> tGuidanceImgList;

    public String getGuidanceDescription() {
        return guidanceDescription;
    }

    public void setGuidanceDescription(String guidanceDescription) {
        this.guidanceDescription = guidanceDescription;
    }

    public String getGuidanceId() {
        return guidanceId;
    }

    public void setGuidanceId(String guidanceId) {
        this.guidanceId = guidanceId;
    }

    public String getGuidanceName() {
        return guidanceName;
    }

    public void setGuidanceName(String guidanceName) {
        this.guidanceName = guidanceName;
    }

    public List<GuidanceImgBean> gettGuidanceImgList() {
        return tGuidanceImgList;
    }

    public void settGuidanceImgList(List<GuidanceImgBean> tGuidanceImgList) {
        this.tGuidanceImgList = tGuidanceImgList;
    }
}
