/*
 * Holds one image entry of a guide, filled by Gson from the server reply: the guide it belongs to,
 * its own id, a sort value and the image URL. All values are kept as strings. GuideDetailsActivity
 * reads only the URL, loading it into one pager page per entry.
 */
package com.welvonex.volunteerforyidecommunity.guide.responsebean;

public class GuidanceImgBean {

    private String guidanceId;
    private String guidanceImgId;
    private String guidanceImgSort;
    private String guidanceImgUrl;

    public String getGuidanceId() {
        return guidanceId;
    }

    public void setGuidanceId(String guidanceId) {
        this.guidanceId = guidanceId;
    }

    public String getGuidanceImgId() {
        return guidanceImgId;
    }

    public void setGuidanceImgId(String guidanceImgId) {
        this.guidanceImgId = guidanceImgId;
    }

    public String getGuidanceImgSort() {
        return guidanceImgSort;
    }

    public void setGuidanceImgSort(String guidanceImgSort) {
        this.guidanceImgSort = guidanceImgSort;
    }

    public String getGuidanceImgUrl() {
        return guidanceImgUrl;
    }

    public void setGuidanceImgUrl(String guidanceImgUrl) {
        this.guidanceImgUrl = guidanceImgUrl;
    }
}
