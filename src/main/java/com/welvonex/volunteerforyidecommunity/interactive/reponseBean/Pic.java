/*
 * Holds a single image url as a String.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

public class Pic {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
