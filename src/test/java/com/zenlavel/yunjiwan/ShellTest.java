/*
 * Tests MainActivity's tab shell: navigation taps switch ViewPager pages and light one tab, only
 * the current fragment stays resumed, a fragment class in the intent or saved state picks the
 * page, a double back press exits, HomeFragment reacts to events and the Mine page opens settings.
 * onPage is the shared checker that every test calls after each step.
 */
package com.zenlavel.yunjiwan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenlavel.yunjiwan.base.MFragment;import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;
import com.zenlavel.yunjiwan.ui.fragment.HomeFragment;
import com.zenlavel.yunjiwan.ui.fragment.MineFragment;
import com.zenlavel.yunjiwan.ui.fragment.StoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.weather.adapter.TabAdapter;

public class ShellTest extends AppTest {

    /** Taps tab i if given, then checks that page i is current, alone resumed, and only tab i lit. */
    private static void onPage(MainActivity main, int i, boolean tap) {
        if (tap) {
            main.mNavigationView.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Idling 50 ms lets the page switch and the posted lifecycle changes settle before the
        // checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(i, main.mViewPager.getCurrentItem());
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MFragment) {
                // Only MFragment pages are checked. A page counts as resumed exactly when its
                // class matches the adapter item at i, so the check still holds if the instances
                // are replaced.
                assertEquals(page.getClass() == main.fragmentAdapter.getItem(i).getClass(), page.isResumed());
            }
        }
        for (int j = 0; j < 4; j++) {
            assertEquals(i == j, ((TabAdapter.TabHolder) main.mNavigationView
                    .findViewHolderForAdapterPosition(j)).titleText.isSelected());
        }
    }

    @Test
    public void tabsSwitchPagesAndHighlight() {
        MainActivity main = start(MainActivity.class);
        onPage(main, 0, false);
        // The order 2, 1, 3, 0 visits pages that are not next to each other and ends back on the
        // first one.
        for (int i : new int[] {2, 1, 3, 0}) {
            onPage(main, i, true);
        }
    }

    @Test
    public void fragmentClassOpensItsPageAndTheSavedIndexComesBack() {
        // The fragmentClass extra selects a page by its class, both at creation and through
        // newIntent on the running activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fragmentClass", StoreFragment.class)).setup();
        onPage(controller.get(), 2, false);
        controller.newIntent(new Intent().putExtra("fragmentClass", MineFragment.class));
        onPage(controller.get(), 3, false);
        onPage(controller.get(), 1, true);
        // Recreating after a tap onto page 1 shows that the index survives saved state instead of
        // falling back to page 0.
        controller.recreate();
        onPage(controller.get(), 1, false);
        controller.pause().stop().destroy();
    }

    @Test
    public void backOnceToastsTwiceSendsTheTaskBackAndFinishes() {
        MainActivity main = start(MainActivity.class);
        // The clock is advanced before the first press. One press only toasts, the second sends
        // the task back, and finishing follows exactly 300 ms later: not yet at 299 ms, done at
        // 300 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertEquals(main.getString(2131755309), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(299));
        assertFalse(main.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTakesEvent10086AndMineOpensSettings() {
        MainActivity main = start(MainActivity.class);
        HomeFragment home = (HomeFragment) main.fragmentAdapter.getItem(0);
        // Event code 10085 leaves the inner tab at 0, and only 10086 moves it to 1.
        EventBus.getDefault().post(new EventMessage.Builder<>().setCode(10085).create());
        assertEquals(0, home.tab_layout_inside.currentItem);
        EventBus.getDefault().post(new EventMessage.Builder<>().setCode(10086).create());
        assertEquals(1, home.tab_layout_inside.currentItem);

        onPage(main, 3, true);
        // Showing the Mine page sets the status bar to color_mine_bg.
        assertEquals(ContextCompat.getColor(main, R.color.color_mine_bg), main.getWindow().getStatusBarColor());
        ((MineFragment) main.fragmentAdapter.getItem(3)).rl_set.performClick();
        assertEquals(SetActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
