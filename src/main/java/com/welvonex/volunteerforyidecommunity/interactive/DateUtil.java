/*
 * Formats a millisecond epoch string as yyyy-MM-dd HH:mm:ss in the default time zone.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  时间戳转化为时间 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null or non-numeric string throws NumberFormatException here.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);

        return res;
    }
}
