/*
 * Tests HomeActivity's weather screen from location lookup to filled sections, dialogs and
 * navigation. The system properties yunjiwan.location.district and yunjiwan.http.server set the
 * district that location reports and the base URL that HTTP requests go to. The test changes them
 * to reach each lookup branch. The helpers work as follows: loaded waits until every section has
 * data, text joins TextView texts with a bar, post sends an EventBus message, and tap clicks a
 * view and returns the intent it started after checking the target class.
 */
package com.zenlavel.yunjiwan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.EventBusUtils;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.ui.activity.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

import coil.util.CoilUtils;

/** HomeActivity against the weather and location stand-ins. */
public class WeatherHomeTest extends AppTest {

    private HomeActivity loaded() {
        HomeActivity home = start(HomeActivity.class);
        // The product is positive only when every length and count is non-zero, so a single await
        // covers all six sections.
        await(() -> home.tv_temperature.length() * home.tv_precipitation.length() * home.tvCo.length()
                * home.hourlyAdapter.getItemCount() * home.weatherAdapter.getItemCount() * home.lifeAdapter.getItemCount() > 0);
        return home;
    }

    private static String text(View... views) {
        StringBuilder out = new StringBuilder();
        for (View view : views) {
            out.append('|').append(((TextView) view).getText());
        }
        // substring(1) drops the leading bar, so at least one view must be passed.
        return out.substring(1);
    }

    private static void post(int code, String event) {
        EventBusUtils.post(new EventMessage.Builder<String>().setCode(code).setEvent(event).create());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent tap(Activity activity, View view, Class<?> target) {
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return text(dialog.findViewById(id));
    }

    @Test
    public void locatedCityFillsEverySection() {
        HomeActivity home = loaded();
        // The loading dialog was shown during the lookup and is dismissed once the data has
        // arrived.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.findViewById(R.id.tv_dialog_loading_message) != null
                && ShadowDialog.getShownDialogs().contains(loading) && !loading.isShowing());
        // 浦东新区 in the stand-in's cities.json
        assertEquals("浦东新区|24℃|小雨|东南风|3级|26℃ / |20℃|小雨将持续约一小时，之后转阴|空气 优|28|15|19|4|55|0.5",
                text(home.tvCity, home.tv_temperature, home.tv_info, home.tv_wind_direction, home.tv_wind_power,
                        home.tv_temp_height, home.tv_temp_low, home.tv_precipitation, home.tv_air_info,
                        home.tvPm10, home.tvPm25, home.tvNo2, home.tvSo2, home.tvO3, home.tvCo));
        // The AQI ring shows its value prefix and quality title separately; here they are 32 and
        // the quality word.
        assertEquals("32 优", home.rpbAqi.prefixText + " " + home.rpbAqi.title);
        // The expected layout is 24 hourly items, 3 visible daily rows and 8 life indices.
        assertTrue(home.hourlyAdapter.getItemCount() == 24 && home.rv_hourly.getChildCount() > 0);
        assertEquals(3, home.rv_weather.getChildCount());
        assertTrue(texts(home.rv_weather).contains("小雨\n26℃\n / 20℃\n"));
        assertEquals(8, home.rv_life.getChildCount());
        assertTrue(texts(home.rv_life).startsWith("【运动指数】有降雨，建议在室内运动。"));

        // The expected calendar text is computed from the lunar library for today, so the check
        // holds on any date. Week index 0 maps to the first character, Sunday.
        Lunar lunar = Lunar.fromDate(new Date());
        Solar solar = lunar.getSolar();
        String week = "\n星期" + "日一二三四五六".charAt(solar.getWeek());
        assertEquals("阳历\n" + solar.getYear() + "年\n" + solar.getMonth() + "月\n" + solar.getDay() + "日" + week
                + "|农历\n" + lunar.getYearInChinese() + "年\n" + lunar.getMonthInChinese() + "月\n"
                + lunar.getDayInChinese() + "号" + week, text(home.tv_solar, home.tv_lunar));
    }

    @Test
    public void lookupBranches() {
        // unknown district: code 404, nothing happens but the dialog going
        System.setProperty("yunjiwan.location.district", "火星");
        // For an unknown district the city keeps the locating text and no toast appears; only the
        // dialog's dismissal marks that the lookup is done.
        HomeActivity home = start(HomeActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(home.getString(R.string.home_locating), text(home.tvCity));
        assertNull(ShadowToast.getTextOfLatestToast());

        // the service answers with another path's data (no "location"): bad data
        String server = System.getProperty("yunjiwan.http.server");
        System.setProperty("yunjiwan.location.district", "浦东新区");
        // The trailing # turns whatever path and query the app appends into a URL fragment, which
        // is never sent. Every request therefore returns the current-weather answer, which lacks
        // the data the lookup needs.
        System.setProperty("yunjiwan.http.server", server + "v7/weather/now?location=101020600#");
        start(HomeActivity.class);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());

        // nothing listens on port 1: the failure's text
        System.setProperty("yunjiwan.http.server", "http://127.0.0.1:1/");
        start(HomeActivity.class);
        // The test waits for the toast to change from the previous bad-data message.
        await(() -> !"数据异常".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a fix without a district
        System.clearProperty("yunjiwan.location.district");
        // Without a district the city label turns into a retry prompt and a toast explains why.
        home = start(HomeActivity.class);
        assertEquals("重新定位", text(home.tvCity));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未获取到定位信息"));
        // tapping it locates again
        System.setProperty("yunjiwan.location.district", "浦东新区");
        System.setProperty("yunjiwan.http.server", server);
        home.tvCity.performClick();
        // The home reference is copied into an effectively final variable so the lambda can
        // capture it.
        HomeActivity again = home;
        await(() -> text(again.tvCity).equals("浦东新区"));
    }

    @Test
    public void itemsAndButtonsOpenTheirPages() {
        HomeActivity home = loaded();
        HourlyBean hour = home.hourlyAdapter.getItem(1);
        // Tapping hourly item 1 opens a dialog with that hour's time and temperature; a daily item
        // shows its date and maximum temperature.
        home.rv_hourly.getChildAt(1).findViewById(R.id.container).performClick();
        assertTrue(dialogText(R.id.tvHWTime).endsWith(DateUtils.updateTime(hour.getFxTime())));
        assertEquals(hour.getTemp() + "℃", dialogText(R.id.tvHWClimate));
        DailyEntity day = home.weatherAdapter.getItem(1);
        home.rv_weather.getChildAt(1).findViewById(R.id.container).performClick();
        assertTrue(dialogText(R.id.dailyDate).startsWith(day.getFxDate()));
        assertEquals(day.getTempMax() + "℃", dialogText(R.id.dailyMax));
        ShadowDialog.getLatestDialog().dismiss();

        tap(home, home.tv_more_air, AirQualityActivity.class);
        Intent daily = tap(home, home.tv_more_daily, MoreDailyActivity.class);
        // The daily page receives the located id and the seven-day range.
        assertEquals("101020600 7d", daily.getStringExtra("locationId") + " " + daily.getStringExtra("range"));
        tap(home, home.tv_more_lifestyle, LifestyleActivity.class);
        tap(home, home.rl_set, SetActivity.class);
        tap(home, home.rl_map, MapWeatherActivity.class);
    }

    @Test
    public void wallpaperAndSwitchCityEvents() {
        String wallpaper = "file:///android_asset/wallpaper/w";
        // The wallpaper stored under this key loads at start, and a SetWallpaper event replaces
        // it. The metadata's string form contains the loaded URI.
        MMKVUtils.get().putString("Wallpaper", wallpaper + "1.png");
        HomeActivity home = loaded();
        await(() -> ("" + CoilUtils.metadata(home.iv_bg)).contains("w1.png"));
        post(Constant.SetWallpaper, wallpaper + "2.png");
        await(() -> ("" + CoilUtils.metadata(home.iv_bg)).contains("w2.png"));

        // A SwitchCity event reloads every section for the new district, and the air-quality
        // intent then carries its station and city.
        post(Constant.SwitchCity, "天河");
        await(() -> text(home.tvCity, home.tv_temperature, home.tv_temp_height, home.tvCo).equals("天河|29℃|32℃ / |0.7"));
        Intent air = tap(home, home.tv_more_air, AirQualityActivity.class);
        assertEquals("广州 天河", air.getStringExtra("stationName") + " " + air.getStringExtra("cityName"));
    }

    @Test
    public void precipitationTitleAndDoubleBack() {
        HomeActivity home = loaded();
        // The toggle animates the minute list open and shut, so each tap is followed by 400 ms of
        // idling.
        home.tv_prec_more.performClick();
        idle(400);
        assertEquals("收起详情", text(home.tv_prec_more));
        assertTrue(home.rv_minute.isShown() && home.rv_minute.getHeight() > 0);
        home.tv_prec_more.performClick();
        idle(400);
        assertEquals("查看详情", text(home.tv_prec_more));
        assertFalse(home.rv_minute.isShown());

        // Scrolling past the slide area puts the district name in the title; back at the top the
        // title is the app name again.
        home.scrollView.scrollTo(0, home.laySlideArea.getHeight() + 1);
        assertEquals("浦东新区", text(home.tv_title));
        home.scrollView.scrollTo(0, 0);
        assertEquals(home.getString(R.string.app_name), text(home.tv_title));

        // the clock must not reach the exit 300 ms after the second press
        idle(2000);
        // The first press only toasts the exit hint; the second sends the task back.
        home.onBackPressed();
        assertEquals(home.getString(R.string.home_exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }
}
