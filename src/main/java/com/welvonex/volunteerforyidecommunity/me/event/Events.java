/*
 * Holds int codes that tag app events; every value below differs from the others, so a receiver
 * can compare against any of them without clashes.
 */
package com.welvonex.volunteerforyidecommunity.me.event;

public class Events {
    /**
     * 更新我的信息
     **/
    public static int UPDATE_ME_INFO = 10001;
    public static int UPDATE_ME_INFO2 = 10002;

    public static int Refresh_code = 10003;

    public static int Refresh_type = 10004;

    public static int up_type = 10005;

    public static int address_type = 10006;


    public static int gxgwcsl = 1000466666;

    public static int SX = 100033;
    public static int SX2 = 100044;

    public static int tjcg = 100045;

}
