/*
 * Empty class that declares no fields, methods or constructors.
 */
package com.welvonex.volunteerforyidecommunity.SocialWorkStyle;

public class SocialClassRsp {
}
