/*
 * One message as three Strings (content, type and creation time) with no parsing.
 * MessageInfoResponse holds a list of these as its data.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

public class MessageInfo {

    private String messageContent;
    /**
     * Text rather than an enum, so any value is accepted.
     */
    private String messageType;
    private String createTime;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
