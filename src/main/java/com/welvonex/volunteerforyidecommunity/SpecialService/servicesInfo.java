/*
 * Row model filled by Gson from the response. Every field is a String kept as sent. The adapter
 * reads path for the image, ssAddr for the address line and ssIntroduce for the description.
 */
package com.welvonex.volunteerforyidecommunity.SpecialService;

public class servicesInfo {
    private String ssAddr;
    private String ssId;
    private String ssIntroduce;
    private String ssIsSignUp;
    private String ssStartTime;
    /**
     * A null path starts no image load, and the recycled row's image is cleared instead.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSsAddr() {
        return ssAddr;
    }

    public void setSsAddr(String ssAddr) {
        this.ssAddr = ssAddr;
    }

    public String getSsId() {
        return ssId;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public String getSsIntroduce() {
        return ssIntroduce;
    }

    public void setSsIntroduce(String ssIntroduce) {
        this.ssIntroduce = ssIntroduce;
    }

    public String getSsIsSignUp() {
        return ssIsSignUp;
    }

    public void setSsIsSignUp(String ssIsSignUp) {
        this.ssIsSignUp = ssIsSignUp;
    }

    public String getSsStartTime() {
        return ssStartTime;
    }

    public void setSsStartTime(String ssStartTime) {
        this.ssStartTime = ssStartTime;
    }
}
