/*
 * Detects a double press by comparing each call's uptime with the previous call's, keeping one
 * static timestamp that every caller shares.
 */
package com.zenlavel.yunjiwan.helper;

import android.os.SystemClock;

/**
 * Tells a second press that follows the first within 1.5 s.
 */
public final class DoubleClickHelper {

    private static final long INTERVAL = 1500;

    private static long lastClickTime;

    /** 距上次调用不足 1.5 秒时返回 true */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        // Resetting to 0 after a hit makes the next press start a new pair. For example, presses
        // at 1000, 2000 and 2500 ms return false, true, false.
        lastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
