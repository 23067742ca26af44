/*
 * Carries a list of CampaignRpBean records as its data, on top of the shared BaseResponse fields,
 * and is Serializable like its elements.
 */
package com.welvonex.volunteerforyidecommunity.campaignsee.responsebean;

import com.yg.live_common.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CampaignBean extends BaseResponse implements Serializable {
    private List<CampaignRpBean> data;

    public List<CampaignRpBean> getData() {
        return data;
    }

    public void setData(List<CampaignRpBean> data) {
        this.data = data;
    }
}
