/*
 * Declares an empty class with no fields or methods.
 */
package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

public class EventTypeBean {
}
