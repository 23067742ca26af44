/*
 * Sign-in reply extending BaseResponse with a DataBean holding the boolean sigin and daysByMonth,
 * a list of integers. The boolean is read through getSigin rather than an is-prefixed getter.
 */
package com.welvonex.volunteerforyidecommunity.account.responsebean;

import com.yg.live_common.base.BaseResponse;

import java.util.List;

public class SignInInfo extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean sigin;
        /**
         * The entries are boxed Integers, so any entry may be null, and the list itself is null
         * until set.
         */
        private List<Integer> daysByMonth;

        public boolean getSigin() {
            return sigin;
        }

        public void setSigin(boolean sigin) {
            this.sigin = sigin;
        }

        public List<Integer> getDaysByMonth() {
            return daysByMonth;
        }

        public void setDaysByMonth(List<Integer> daysByMonth) {
            this.daysByMonth = daysByMonth;
        }
    }
}
