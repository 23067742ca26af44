/*
 * Formats a date with one of three patterns, chosen by how far the date is from now, and puts the
 * result into the caller's format string.
 */
package com.yg.live_common.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 刷新时间：今天只显示时分，今年显示月日，更早显示年月日，套进给定的格式（如"更新于 %s"）
 */
public class DynamicTimeFormat extends SimpleDateFormat {
    private final String mFormat;

    public DynamicTimeFormat(String format) {
        super("yyyy-MM-dd HH:mm", Locale.CHINA);
        mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The year is compared first, so the same day of the year in another year still gets the
        // full date. A time from earlier today gets only hours and minutes.
        String pattern = then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ? "yyyy-MM-dd HH:mm"
                : then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR) ? "M-d HH:mm" : "HH:mm";
        return toAppendTo.append(String.format(mFormat, new SimpleDateFormat(pattern, Locale.CHINA).format(date)));
    }
}
