/*
 * Turns weather service values into display form. The text helpers return their input unchanged,
 * showTimeInfo sorts an "HH:mm" time into a part of the day, and changeIcon picks a drawable by
 * numeric code range. None of the methods reads its Context parameter.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.widget.ImageView;

import com.zenlavel.yunjiwan.R;

/**
 * 天气文字与图标的显示转换。接口本身返回中文，应用只有中文，文字按原样显示。
 */
public class WeatherUtil {

    private WeatherUtil() {
    }

    /**
     * 天气现象文字，例如 "多云"
     */
    public static String weatherStateText(Context context, String text) {
        return text;
    }

    /**
     * 风向文字，例如 "东南风"
     */
    public static String windDirLanguageChange(Context context, String windDir) {
        return windDir;
    }

    /**
     * 空气质量类别，例如 "良"
     */
    public static String airQualityLanguageChange(Context context, String category) {
        return category;
    }

    /**
     * 生活指数名称，例如 "运动指数"
     */
    public static String lifeIndexLanguageChange(Context context, String name) {
        return name;
    }

    /**
     * "HH:mm" 所在的时段：凌晨 0-5 点，上午 6-11 点，下午 12-17 点，晚上 18-23 点
     */
    public static String showTimeInfo(Context context, String time) {
        // The hour is the text before the first colon, so "07:30" gives 7 and the morning label. A
        // time with no colon makes substring throw, and a non-numeric hour makes parseInt throw.
        int hour = Integer.parseInt(time.substring(0, time.indexOf(':')));
        if (hour < 6) {
            return "凌晨";
        } else if (hour < 12) {
            return "上午";
        } else if (hour < 18) {
            return "下午";
        } else {
            return "晚上";
        }
    }

    /**
     * 按和风天气图标代码设置图标：100/150 晴，其余 1xx 云，3xx 雨，4xx 雪，5xx 雾霾，其他未知
     */
    public static void changeIcon(ImageView imageView, int code) {
        int drawable;
        // 100 and 150 must be checked before the 1xx range, or they would get the cloudy icon. For
        // example, 101 gives cloudy and 305 gives rain. Codes 200 to 299, codes of 600 and up, and
        // codes below 100 all fall through to unknown.
        if (code == 100 || code == 150) {
            drawable = R.drawable.ic_weather_sunny;
        } else if (code >= 100 && code < 200) {
            drawable = R.drawable.ic_weather_cloudy;
        } else if (code >= 300 && code < 400) {
            drawable = R.drawable.ic_weather_rain;
        } else if (code >= 400 && code < 500) {
            drawable = R.drawable.ic_weather_snow;
        } else if (code >= 500 && code < 600) {
            drawable = R.drawable.ic_weather_fog;
        } else {
            drawable = R.drawable.ic_weather_unknown;
        }
        imageView.setImageResource(drawable);
    }
}
