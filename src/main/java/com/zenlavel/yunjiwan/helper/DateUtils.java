/*
 * Turns date strings from the weather data into display text with plain calendar and string work.
 * Week parses with a fixed yyyy-MM-dd pattern and looks the weekday up in a fixed Chinese table,
 * while the other two only cut substrings and check nothing.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 天气接口日期 / 时间字符串的显示转换
 */
public class DateUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtils() {
    }

    /**
     * "2021-02-16" 转为星期，例如 "星期二"；无法解析时返回 ""
     */
    public static String Week(Context context, String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // WEEK_DAYS, which begins with Sunday; Tuesday is 3, index 2.
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * "2021-02-16T15:00+08:00" 取出当地时间 "15:00"
     */
    public static String updateTime(String time) {
        // indexOf gives -1 when there is no T, so the whole string is kept; the next line then
        // needs at least five characters.
        String clock = time.substring(time.indexOf('T') + 1);
        return clock.substring(0, 5);
    }

    /**
     * "2021-02-16" 转为 "02/16"
     */
    public static String dateSplit(String date) {
        String[] parts = date.split("-");
        // parts[1] and parts[2] are the month and the day of a yyyy-MM-dd string, joined as MM/dd;
        // fewer than two dashes makes these indexes out of range.
        return parts[1] + "/" + parts[2];
    }
}
