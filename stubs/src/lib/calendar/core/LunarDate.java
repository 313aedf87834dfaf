/*
 * Stand-in for the calendar library's LunarDate (lib.calendar.core), built on cn.6tail:lunar
 * (com.nlf.calendar.Lunar). Only the members the app uses.
 */
package lib.calendar.core;

import com.nlf.calendar.Lunar;

import java.util.Date;

/**
 * 农历日期
 */
public class LunarDate {

    /** 农历日，1-30 */
    public int day;
    /** 星期，0 = 星期日 */
    public int weekIndex;

    private final Lunar lunar;

    public LunarDate(Date date) {
        lunar = Lunar.fromDate(date);
        day = lunar.getDay();
        weekIndex = lunar.getWeek();
    }

    /**
     * 年份的中文写法，例如 "二〇二四"
     */
    public String getYearText() {
        return lunar.getYearInChinese();
    }

    /**
     * 月份的中文写法，例如 "正"、"闰四"、"腊"
     */
    public String getMonthText() {
        return lunar.getMonthInChinese();
    }
}
