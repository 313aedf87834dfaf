package start;

import android.app.Activity;

import com.zenlavel.yunjiwan.AppTest;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;

import org.junit.Test;

/**
 * Starts the app in its host (Robolectric plays Android) the way the tests do: the weather-service
 * stand-in on loopback, a located district (-Ddistrict / -Dcity pick another), then the two
 * launchers, HomeActivity and MainActivity. Each screen's visible texts are printed once they
 * have stopped changing. Run it with the README's start command; it is not part of the test run.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        System.setProperty("yunjiwan.location.district", System.getProperty("district", "浦东新区"));
        System.setProperty("yunjiwan.location.city", System.getProperty("city", "上海"));
        show(start(HomeActivity.class));
        show(start(MainActivity.class));
    }

    private static void show(Activity activity) {
        String[] last = {""};
        int[] stable = {0};
        await(() -> {
            String now = texts(activity.getWindow().getDecorView());
            stable[0] = now.equals(last[0]) ? stable[0] + 1 : 0;
            last[0] = now;
            return stable[0] >= 10;
        });
        System.out.println("===== " + activity.getClass().getSimpleName() + " =====");
        System.out.println(last[0]);
    }
}
