/*
 * Runs once per process before any activity exists, and ActivityManager is registered here so its
 * list sees every screen from the very first one.
 */
package com.zenlavel.yunjiwan.base;

import android.app.Application;

import com.zenlavel.yunjiwan.helper.ActivityManager;
import com.zenlavel.yunjiwan.helper.MMKVUtils;

import org.litepal.LitePal;

import lib.base.toast.ToastUtils;

/**
 * Sets up the database, the key-value store, toasts and the activity list at start.
 */
public class MApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        MMKVUtils.init(this);
        ToastUtils.init(this);
        ActivityManager.getInstance().init(this);
    }
}
