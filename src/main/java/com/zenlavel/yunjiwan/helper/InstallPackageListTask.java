/*
 * Adds every installed package whose application flags lack FLAG_SYSTEM to the list passed in,
 * then stores that same list object in the static Constant.installPackageList.
 */
package com.zenlavel.yunjiwan.helper;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zenlavel.yunjiwan.base.Constant;

import java.util.List;

/**
 * 在主线程读取已安装的第三方应用（同 "pm list package -3"），填入 list 并存到
 * Constant.installPackageList。
 */
public final class InstallPackageListTask implements Runnable {
    public final Activity activity;
    public final List<PackageInfo> list;

    public InstallPackageListTask(Activity activity, List<PackageInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        List<PackageInfo> packages = activity.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                // The list is never cleared, so running the task twice on the same list adds each
                // package twice.
                list.add(info);
            }
        }
        // Only the reference is stored, so later changes to the caller's list also show through
        // Constant.installPackageList.
        Constant.installPackageList = list;
    }
}
