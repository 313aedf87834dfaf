/*
 * Stand-in for the calendar library's SolarDate (lib.calendar.core), built on cn.6tail:lunar
 * (com.nlf.calendar.Solar). Only the members the app uses.
 */
package lib.calendar.core;

import com.nlf.calendar.Solar;

import java.util.Date;

/**
 * 公历日期
 */
public class SolarDate {

    public int year;
    /** 1-12 */
    public int month;
    /** 1-31 */
    public int day;

    private final Solar solar;

    public SolarDate(Date date) {
        solar = Solar.fromDate(date);
        year = solar.getYear();
        month = solar.getMonth();
        day = solar.getDay();
    }

    /**
     * 儒略日（含当天时刻）
     */
    public double getJulianDay() {
        return solar.getJulianDay();
    }
}
