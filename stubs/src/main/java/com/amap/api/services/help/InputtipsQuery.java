/* Stand-in for the AMap search SDK's InputtipsQuery (a host that can't run here); the stand-in's
 * places are few, so the city does not narrow them. */
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
