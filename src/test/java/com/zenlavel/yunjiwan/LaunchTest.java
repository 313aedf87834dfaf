/*
 * Starts both launcher activities and checks each first screen: the home screen, once weather has
 * filled it, shows the district name, and the main screen shows its tab titles.
 */
package com.zenlavel.yunjiwan;

import static org.junit.Assert.assertTrue;

import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void bothLaunchersShowTheirFirstScreens() {
        HomeActivity home = start(HomeActivity.class);
        // The temperature arrives asynchronously, so the test waits for it before reading the
        // decor view.
        await(() -> home.tv_temperature.length() > 0);
        assertTrue(texts(home.getWindow().getDecorView()).contains("浦东新区"));

        MainActivity main = start(MainActivity.class);
        String shown = texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("云游戏") && shown.contains("我的"));
    }
}
