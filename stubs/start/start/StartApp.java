package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import weatherstub.WeatherServer;

/**
 * Starts the app in its host (Robolectric plays Android): the weather-service stand-in on
 * loopback, a located district, then the two launchers, HomeActivity and MainActivity. Each
 * screen's visible texts are printed once its answers have come in.
 * Run it with the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        WeatherServer server = WeatherServer.start();
        System.setProperty("yunjiwan.http.server", server.baseUrl());
        System.setProperty("yunjiwan.location.district",
                System.getProperty("district", "浦东新区"));
        System.setProperty("yunjiwan.location.city", System.getProperty("city", "上海"));
        try {
            show(Robolectric.buildActivity(HomeActivity.class).setup().get());
            show(Robolectric.buildActivity(MainActivity.class).setup().get());
        } finally {
            server.stop();
        }
    }

    /** Lets the screen settle (at most 15 s), then prints what it shows. */
    private static void show(Activity activity) throws InterruptedException {
        String last = "";
        int stable = 0;
        for (int i = 0; i < 150 && stable < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String now = texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
        }
        System.out.println("===== " + activity.getClass().getSimpleName() + " =====");
        System.out.println(last);
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }
}
