/*
 * Writes debug-level messages to Logcat under one fixed tag; the class cannot be instantiated.
 */
package common.log;

import android.util.Log;

/**
 * 通用日志
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
