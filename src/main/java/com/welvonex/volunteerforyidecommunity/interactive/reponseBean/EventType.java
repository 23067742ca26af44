/*
 * Holds only a type's display name as a String.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

public class EventType {

    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
