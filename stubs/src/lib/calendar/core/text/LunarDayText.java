/*
 * Stand-in for the calendar library's LunarDayText (lib.calendar.core.text): the names of the
 * lunar days, as cn.6tail:lunar spells them.
 */
package lib.calendar.core.text;

/**
 * 农历日名。下标即农历日（1-30），下标 0 不用。
 */
public final class LunarDayText {

    public static final String[] DAY = {"",
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    private LunarDayText() {
    }
}
