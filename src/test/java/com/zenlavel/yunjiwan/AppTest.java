/*
 * Base class for the Robolectric app tests. The WeatherServer is started once and kept in a static
 * field, and before each test its base URL plus a fixed district and city go into system
 * properties. start builds an activity through its full setup and records the controller, so the
 * after-hook can tear down what is still alive. await drives the main looper while real time
 * passes, and texts flattens the visible text of a view tree for comparison.
 */
package com.zenlavel.yunjiwan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import weatherstub.WeatherServer;

/**
 * Runs the app under Robolectric against the weather-service stand-in. Activities started here
 * are destroyed after each test, so none of them stays registered on the EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static WeatherServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void pointAtStandIns() {
        if (server == null) {
            server = WeatherServer.start();
        }
        System.setProperty("yunjiwan.http.server", server.baseUrl());
        // The district set here is what the auto-location button shows in DetailScreensTest.
        System.setProperty("yunjiwan.location.district", "浦东新区");
        System.setProperty("yunjiwan.location.city", "上海");
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) {
            // Activities already destroyed by the test are skipped, so destroy is not driven
            // twice.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    protected <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent());
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void await(BooleanSupplier condition) {
        // Each of the 500 rounds advances looper time by 20 ms, checks the condition, then sleeps
        // 20 ms of real time so work on other threads can finish; 500 × 20 ms gives the 10 s
        // limit.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** The texts the view shows, one per line, in layout order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so labels and typed queries appear in the
        // output. Empty ones are left out, and hidden subtrees are skipped whole.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
