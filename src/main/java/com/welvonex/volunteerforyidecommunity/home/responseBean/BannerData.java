/*
 * Holds one banner entry that Gson fills from the reply by field name: an id, an order value and a
 * url. All three are kept as strings, with plain getters and setters.
 */
package com.welvonex.volunteerforyidecommunity.home.responseBean;

public class BannerData {

    private String carouselId; //情况唯一ID
    private String carouselNo; //顺序
    private String carouselUrl; //Url

    public String getCarouselId() {
        return carouselId;
    }

    public void setCarouselId(String carouselId) {
        this.carouselId = carouselId;
    }

    public String getCarouselNo() {
        return carouselNo;
    }

    public void setCarouselNo(String carouselNo) {
        this.carouselNo = carouselNo;
    }

    public String getCarouselUrl() {
        return carouselUrl;
    }

    public void setCarouselUrl(String carouselUrl) {
        this.carouselUrl = carouselUrl;
    }
}
