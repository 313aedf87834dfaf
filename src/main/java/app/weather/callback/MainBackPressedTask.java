/*
 * Runnable that finishes the MainActivity it holds when run, so it can be posted after the second
 * back press.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.MainActivity;

/**
 * 连按两次返回后延时执行：关闭主页面
 */
public final class MainBackPressedTask implements Runnable {

    public final MainActivity activity;

    public MainBackPressedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
