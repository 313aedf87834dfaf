/*
 * Opens the air-quality, life-index, multi-day and map-weather screens against the WeatherServer
 * responses and checks what they show. The checks cover ring gauge text, pollutant values and bar
 * fills, station and five-day lists, title rules, level bars per index type, UV labels, and the
 * search, clear, locate and more-days actions on the map screen. Helpers read one view per list
 * row and measure a LineProgressbar's fill by intercepting its drawing.
 */
package com.zenlavel.yunjiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.ui.activity.AirQualityActivity;
import com.zenlavel.yunjiwan.ui.activity.LifestyleActivity;
import com.zenlavel.yunjiwan.ui.activity.MapWeatherActivity;
import com.zenlavel.yunjiwan.ui.activity.MoreDailyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// 屏幕够宽，横向列表的每一项都排得下
@Config(qualifiers = "w1600dp-h2000dp")
public class DetailScreensTest extends AppTest {

    @Test
    public void airQualityShowsRingPollutantsStationsAndFiveDays() {
        // air passes the station first and the city second. The title joins them with " - " when
        // both are given and they differ.
        AirQualityActivity a = air("上海", "浦东新区");
        assertEquals("上海 - 浦东新区", a.titlebar.titleView.getText().toString());
        assertEquals("32 优", a.rpbAqi.prefixText + " " + a.rpbAqi.title);
        TextView[] values = {a.tvPm10, a.tvPm25, a.tvNo2, a.tvSo2, a.tvO3, a.tvCo};
        View[] bars = {a.progressPm10, a.progressPm25, a.progressNo2, a.progressSo2, a.progressO3, a.progressCo};
        String[] expected = {"28", "15", "19", "4", "55", "0.5"};
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i], values[i].getText().toString());
            // Every pollutant bar uses a max of 100, so the fill is the value divided by 100: PM10
            // at 28 gives 0.28, and CO at 0.5 gives 0.005.
            assertEquals(Float.parseFloat(expected[i]) / 100, fill(bars[i]), 0.01);
        }
        assertEquals("浦东张江 浦东川沙 浦东监测站", col(a.rvStation, R.id.tv_location_name));
        // The update time shows only hours and minutes, so a pattern is matched instead of a fixed
        // value.
        assertTrue(a.tvOldTime.getText().toString().matches("最近更新时间：\\d\\d:\\d\\d"));
        assertEquals("32 45 63 40 28", col(a.rvFiveAir, R.id.aqi_tv));
    }

    @Test
    public void airQualityTitleRuleAndNotAvailablePrimary() {
        AirQualityActivity a = air("北京", "北京");
        assertEquals("北京", a.titlebar.titleView.getText().toString());
        // "NA" 显示为“无”，其余原样
        assertEquals("PM10 无 PM10", col(a.rvStation, R.id.tv_primary));
        assertEquals("PM10 无 PM2.5 无 无", col(a.rvFiveAir, R.id.primary_tv));
        // With either extra missing, the title is just the other name.
        AirQualityActivity noCity = start(AirQualityActivity.class, new Intent().putExtra("stationName", "北京"));
        assertEquals("北京", noCity.titlebar.titleView.getText().toString());
        AirQualityActivity noStation = start(AirQualityActivity.class, new Intent().putExtra("cityName", "北京"));
        assertEquals("北京", noStation.titlebar.titleView.getText().toString());
    }

    @Test
    public void lifestyleShowsEveryIndexWithItsTypesLevelBar() {
        LifestyleActivity l = start(LifestyleActivity.class,
                new Intent().putExtra("locationId", "101020600").putExtra("cityName", "浦东新区"));
        // Ten rows, one per index type, mark the life-index response as loaded.
        await(() -> l.rv.getChildCount() == 10);
        assertEquals("浦东新区", l.titlebar.titleView.getText().toString());
        assertEquals("运动指数 洗车指数 穿衣指数 钓鱼指数 紫外线指数 旅游指数 过敏指数 舒适度指数 感冒指数 空气污染扩散条件指数",
                col(l.rv, R.id.name_tv));
        assertTrue(col(l.rv, R.id.text_tv).startsWith("生活建议：有降雨，建议在室内运动。 "));
        StringBuilder levels = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // getChildAt follows on-screen order, which matches adapter order here because all ten
            // rows fit on the tall screen.
            ProgressBar bar = l.rv.getChildAt(i).findViewById(R.id.level_bar);
            levels.append(bar.getProgress()).append('/').append(bar.getMax()).append(' ');
        }
        // 类型 1..10 的上限：3 4 7 3 5 5 5 7 4 5
        assertEquals("3/3 4/4 5/7 3/3 1/5 3/5 2/5 3/7 1/4 1/5 ", levels.toString());
    }

    @Test
    public void moreDailyShowsTheRangesCardsWithTheirUvLevels() {
        Application app = RuntimeEnvironment.getApplication();
        // start is called on the application context, and the test then launches the intent it
        // issues. Its arguments are the location id, the city name and the range.
        MoreDailyActivity.start(app, "101020600", "浦东新区", "7d");
        MoreDailyActivity m = start(MoreDailyActivity.class, shadowOf(app).getNextStartedActivity());
        await(() -> m.rv.getChildCount() == 7);
        assertEquals("浦东新区", m.titlebar.titleView.getText().toString());
        assertEquals("26° 27° 28° 27° 25° 26° 28°", col(m.rv, R.id.temp_max_tv));
        // 紫外线 1 3 5 2 1 2 4，其他值为“未知”
        assertEquals("最弱 中等 很强 弱 最弱 弱 强", col(m.rv, R.id.uv_index_tv));
        // UV values 1 to 5 read 最弱, 弱, 中等, 强 and 很强 in the list above; changing one item to 11 and
        // rebinding it must show 未知.
        m.dailyAdapter.getItem(0).setUvIndex("11");
        m.dailyAdapter.notifyItemChanged(0);
        await(() -> col(m.rv, R.id.uv_index_tv).startsWith("未知 "));
    }

    @Test
    public void mapWeatherSearchesClearsLocatesAndOpensMoreDays() {
        MapWeatherActivity w = start(MapWeatherActivity.class);
        w.edSearch.setText("天河");
        w.iv_search.performClick();
        // Five rows of today's details mark the search result as loaded.
        await(() -> w.rvToadyDaily.getChildCount() == 5);
        assertEquals("天河 29℃ 多云 湿度 74% 气压 1004hPa 南风2级", w.tvCity.getText() + " " + w.tvTemperature.getText()
                + " " + w.tvWeatherStateTv.getText() + " " + w.tvHumidity.getText() + " " + w.tvPressure.getText()
                + " " + w.tvWindInfo.getText());
        // The weather icon is checked by the resource it was created from, ic_weather_cloudy for
        // 多云.
        assertEquals(R.drawable.ic_weather_cloudy, shadowOf(w.ivWeather.getDrawable()).getCreatedFromResId());
        assertEquals("33℃ 74% 1004hPa 18km 0.0mm", col(w.rvToadyDaily, R.id.value_tv));

        w.ivClose.performClick();
        assertEquals("", w.edSearch.getText().toString());
        w.tv_more_daily.performClick();
        // The more-days button starts MoreDailyActivity for the searched place, with its location
        // id, its name and the 7d range.
        Intent more = shadowOf(w).getNextStartedActivity();
        assertEquals(MoreDailyActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("101280109 天河 7d", more.getStringExtra("locationId") + " "
                + more.getStringExtra("cityName") + " " + more.getStringExtra("range"));

        w.btnAutoLocation.performClick();
        // Auto-location shows the district set in the system properties, with its 24℃.
        await(() -> w.tvTemperature.getText().toString().equals("24℃"));
        assertEquals("浦东新区", w.tvCity.getText().toString());
    }

    @Test
    public void mapSearchForAnUnknownPlaceToastsAndKeepsThePage() {
        MapWeatherActivity w = start(MapWeatherActivity.class);
        w.edSearch.setText("火星");
        w.iv_search.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有找到这个地点", ShadowToast.getTextOfLatestToast());
        // After the failed search, neither the city nor the temperature has been filled in.
        assertEquals("", w.tvCity.getText().toString() + w.tvTemperature.getText());
    }

    private AirQualityActivity air(String station, String city) {
        AirQualityActivity a = start(AirQualityActivity.class,
                new Intent().putExtra("stationName", station).putExtra("cityName", city));
        // Both lists being filled marks the air-quality responses as loaded.
        await(() -> a.rvFiveAir.getChildCount() == 5 && a.rvStation.getChildCount() > 0);
        return a;
    }

    // 列表每一行里 id 那个控件的文字，以空格相连
    private static String col(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must hold a TextView with that id; the texts are joined with single spaces.
            out.append(i > 0 ? " " : "").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
        }
        return out.toString();
    }

    // 进度条最后画出的（填充）部分占整条宽度的比例
    private static float fill(View bar) {
        float[] last = new float[1];
        // View.draw runs onDraw on this canvas. LineProgressbar draws the track and then the fill,
        // so the last recorded width is the fill's: a bar 300 wide with ratio 0.28 records 84 and
        // returns 0.28. With ratio 0 only the track is drawn, and its share of the width is
        // returned.
        bar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                last[0] = rect.width();
            }
        });
        return last[0] / bar.getWidth();
    }
}
