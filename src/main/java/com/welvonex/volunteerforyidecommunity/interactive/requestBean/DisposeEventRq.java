/*
 * Request body for acting on an event: type, user and event ids, text, a list of image strings and
 * an isFake flag. All of them are stored as given, without checks.
 */
package com.welvonex.volunteerforyidecommunity.interactive.requestBean;

import java.util.List;

public class DisposeEventRq {

    private String type;
    private String userId;
    private String eventId;
    private String content;
    /**
     * Stored by reference, so later changes to the passed list show up here.
     */
    private List<String> images;
    /**
     * A String rather than a boolean, so the accepted values are up to the receiver.
     */
    private String isFake;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getIsFake() {
        return isFake;
    }

    public void setIsFake(String isFake) {
        this.isFake = isFake;
    }
}
