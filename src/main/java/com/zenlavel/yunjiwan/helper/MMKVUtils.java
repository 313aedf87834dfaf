/*
 * Wraps one private SharedPreferences file behind a static instance. init must run first, because
 * get returns null until it has.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, kept in SharedPreferences. init(Context) runs once at start.
 */
public final class MMKVUtils {

    private static MMKVUtils instance;

    private final SharedPreferences preferences;

    private MMKVUtils(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Building from the application context means the instance holds no reference to an
        // activity that was passed in.
        instance = new MMKVUtils(context.getApplicationContext());
    }

    public static MMKVUtils get() {
        return instance;
    }

    /** 没有值时返回空字符串 */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString right afterwards already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
