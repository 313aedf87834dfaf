/*
 * Stand-in for the calendar library's WeekText (lib.calendar.core.text): the weekday names.
 */
package lib.calendar.core.text;

/**
 * 星期名，下标 0 = 星期日
 */
public final class WeekText {

    public static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private WeekText() {
    }
}
