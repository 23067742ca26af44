/*
 * Request payload for feedback. FeedbackActivity fills ieId from the chosen product and content
 * from the trimmed text, and Gson serializes both along with any fields inherited from
 * BaseResponse.
 */
package com.welvonex.volunteerforyidecommunity.feedback.requestbean;

import com.yg.live_common.base.BaseResponse;

public class FeedSmsBean extends BaseResponse {

    private String ieId;
    private String content;

    public String getIeId() {
        return ieId;
    }

    public void setIeId(String ieId) {
        this.ieId = ieId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
