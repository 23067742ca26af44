/*
 * Declares an empty class that has no fields or methods.
 */
package com.welvonex.volunteerforyidecommunity.Update;

public class UpdateRe {
}
