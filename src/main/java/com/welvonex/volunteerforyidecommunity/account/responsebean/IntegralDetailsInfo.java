package com.welvonex.volunteerforyidecommunity.account.responsebean;

/**
 * One points record as IntegralDeatalAdapter shows it: the title text, the value (given a "+" in
 * the gains list) and createTime, which DateUtil.stampToDate turns into display text.
 */
public class IntegralDetailsInfo {

    private String title;
    private String value;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
