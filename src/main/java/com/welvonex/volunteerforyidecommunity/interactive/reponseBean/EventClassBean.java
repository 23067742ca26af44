/*
 * One node of a type tree: an id and a display name plus a list of children of the same class, so
 * categories can nest to any depth. Nothing here checks children for null, so readers must.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

import java.util.List;

public class EventClassBean {

    private String typeId;
    private String typeName;
    private List<EventClassBean> children;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<EventClassBean> getChildren() {
        return children;
    }

    public void setChildren(List<EventClassBean> children) {
        this.children = children;
    }
}
