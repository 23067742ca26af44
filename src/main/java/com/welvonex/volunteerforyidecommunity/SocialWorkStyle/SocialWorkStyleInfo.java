/*
 * Reply for the style list: Gson fills the list from the JSON field named data, which the
 * socialInfos getter and setter read and write.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class SocialWorkStyleInfo extends BaseResponse{

    private List<SocialInfo> data;

    public List<SocialInfo> getSocialInfos() {
        return data;
    }

    public void setSocialInfos(List<SocialInfo> socialInfos) {
        this.data = socialInfos;
    }
}
