/*
 * Writes debug-level messages to Logcat under one fixed tag; the class cannot be instantiated.
 */
package support.debug;

import android.util.Log;

/**
 * 调试日志
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void print(String message) {
        Log.d(TAG, message);
    }
}
