/*
 * Reply to a verification-code request. It extends BaseResponse with a data object whose only
 * field is vcode, which stays null until set.
 */
package com.welvonex.volunteerforyidecommunity.account.responsebean;

import com.yg.live_common.base.BaseResponse;

public class GetCodeRp extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String vcode;

        public String getVcode() {
            return vcode;
        }

        public void setVcode(String vcode) {
            this.vcode = vcode;
        }
    }
}
