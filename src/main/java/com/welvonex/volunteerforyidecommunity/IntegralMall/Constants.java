/*
 * Holds the mall server's base URL and a debug switch that any code may change.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall;

public class Constants {
    public static final String BASE_URL = "https://www.mall-server.example/";

    public static boolean IS_DEBUG = true;
}
