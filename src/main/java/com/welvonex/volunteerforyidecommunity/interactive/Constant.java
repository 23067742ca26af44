/*
 * Holds two string keys and a default city name, which is mutable.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

public class Constant {
    public static String DEFAULT_CITY = "北京";
    public static final String KEY_WORDS_NAME = "KeyWord";
    public static final String EXTRA_TIP = "ExtraTip";
}
