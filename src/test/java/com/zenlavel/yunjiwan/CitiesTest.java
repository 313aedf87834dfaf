/*
 * Drives the common-city screen: searching for and choosing a city, switching to and deleting
 * saved cities, and the empty and no-match states. Each test checks both the LitePal table of
 * ResidentCity rows and what the home screen then shows.
 */
package com.zenlavel.yunjiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;

import org.junit.Test;
import org.litepal.LitePal;

public class CitiesTest extends AppTest {

    private static View row(RecyclerView list, int position) {
        // A row exists only after the list lays it out, so the test waits for the holder before
        // reading its view.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shown(CommonCityActivity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private HomeActivity home() {
        HomeActivity home = start(HomeActivity.class);
        // 24℃ marks the home screen's first weather load for the default location as finished.
        await(() -> "24℃".contentEquals(home.tv_temperature.getText()));
        return home;
    }

    private static void save(String... names) {
        for (String name : names) {
            ResidentCity city = new ResidentCity();
            city.setLocation(name);
            city.save();
        }
    }

    @Test
    public void searchedCityIsSavedAndShownOnHome() {
        HomeActivity home = home();
        SetActivity set = start(SetActivity.class);
        set.tvCommonCity.performClick();
        // Robolectric records the started intent without launching it, so the test starts
        // CommonCityActivity from that intent itself.
        CommonCityActivity cities = start(CommonCityActivity.class, shadowOf(set).getNextStartedActivity());
        assertTrue(shown(cities).contains(cities.getString(R.string.city_empty)));

        cities.editQuery.setText("海淀");
        View row = row(cities.rvSearch, 0);
        Spanned name = (Spanned) ((TextView) row.findViewById(R.id.name)).getText();
        assertEquals("海淀 , 北京 , 北京市 , 中国", name.toString());
        // There must be exactly one coloured span, as long as the two-character query.
        ForegroundColorSpan[] marks = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(2, name.getSpanEnd(marks[0]) - name.getSpanStart(marks[0]));

        row.performClick();
        assertTrue(cities.isFinishing());
        assertEquals("海淀", LitePal.findAll(ResidentCity.class).get(0).getLocation());
        // Choosing the result also moves the open home screen to that city, whose temperature is
        // 21℃.
        await(() -> "海淀".contentEquals(home.tvCity.getText()) && "21℃".contentEquals(home.tv_temperature.getText()));
    }

    @Test
    public void savedCitySwitchesHomeAndDeleteLeavesTheHint() {
        HomeActivity home = home();
        save("天河", "朝阳");
        CommonCityActivity cities = start(CommonCityActivity.class);
        // Row 0 is 天河, the first city saved; the check below shows that only 朝阳 remains.
        row(cities.rvCommonlyUsed, 0).findViewById(R.id.btn_delete).performClick();
        assertEquals(1, LitePal.findAll(ResidentCity.class).size());
        await(() -> !shown(cities).contains("天河") && shown(cities).contains("朝阳"));

        row(cities.rvCommonlyUsed, 0).findViewById(R.id.location).performClick();
        assertTrue(cities.isFinishing());
        await(() -> "朝阳".contentEquals(home.tvCity.getText()));

        CommonCityActivity again = start(CommonCityActivity.class);
        row(again.rvCommonlyUsed, 0).findViewById(R.id.btn_delete).performClick();
        assertTrue(LitePal.findAll(ResidentCity.class).isEmpty());
        // With the last city deleted, only the back label and the empty hint are visible.
        assertEquals("返回\n" + again.getString(R.string.city_empty) + "\n", shown(again));
        again.rl_back.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void searchWithoutMatchThenClearedShowsSavedCities() {
        save("天河");
        CommonCityActivity cities = start(CommonCityActivity.class);
        cities.editQuery.setText("伦敦");
        await(() -> cities.rvSearch.isShown());
        // With no match the list is shown but empty, so only the back label and the query in the
        // edit box remain.
        assertEquals("返回\n伦敦\n", shown(cities));
        cities.editQuery.setText("");
        // Clearing the query switches back to the saved list at once, without waiting: 天河 with its
        // 删除 button.
        assertEquals("返回\n天河\n删除\n", shown(cities));
    }
}
