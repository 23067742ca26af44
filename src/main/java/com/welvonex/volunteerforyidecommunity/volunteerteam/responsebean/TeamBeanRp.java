/*
 * Reply to the team list query: the common BaseResponse code plus a data array parsed into
 * VolunteerTeamBean entries.
 */
package com.welvonex.volunteerforyidecommunity.volunteerteam.responsebean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class TeamBeanRp extends BaseResponse {

    /**
     * Left null by Gson when the reply has no data key.
     */
    private List<VolunteerTeamBean> data;

    public List<VolunteerTeamBean> getData() {
        return data;
    }

    public void setData(List<VolunteerTeamBean> data) {
        this.data = data;
    }
}
