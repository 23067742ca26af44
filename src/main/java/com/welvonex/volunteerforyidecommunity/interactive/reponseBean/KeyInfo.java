/*
 * Wraps one name String with a getter and setter.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

public class KeyInfo {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
