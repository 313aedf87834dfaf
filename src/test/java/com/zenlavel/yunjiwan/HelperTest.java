/*
 * Tests the helper utilities. They cover the text of permission-denial hints, app-store launching
 * chosen by device brand and by installed packages, ObjectUtils equality and emptiness, login
 * state from a stored token, and the installed-package list. Everything runs against the
 * Robolectric application, whose shadows record started activities and installed packages between
 * steps.
 */
package com.zenlavel.yunjiwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.helper.CommonDataHelper;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.helper.MarketUtils;
import com.zenlavel.yunjiwan.helper.ObjectUtils;
import com.zenlavel.yunjiwan.helper.PermissionCallback;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HelperTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * An anonymous PermissionCallback is built only to call getPermissionHint with the application
     * context.
     */
    private String hint(String... permissions) {
        return new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }
        }.getPermissionHint(app, Arrays.asList(permissions));
    }

    @Test
    public void permissionHintNamesEachGroupOnceAndTellsBackgroundLocationApart() {
        // The read and write storage permissions fold into one group name. Groups appear in
        // first-seen order: storage, camera, call log.
        assertEquals("获取权限失败，请手动授予存储、相机、通话记录 权限", hint("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CALL_LOG"));
        // Background location alone is named on its own, but together with fine location both fold
        // into the plain location group.
        assertEquals("获取权限失败，请手动授予后台定位 权限", hint("android.permission.ACCESS_BACKGROUND_LOCATION"));
        assertEquals("获取权限失败，请手动授予定位 权限",
                hint("android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACCESS_FINE_LOCATION"));
        // An unknown permission and an empty list both fall back to the generic failure string.
        assertEquals(app.getString(R.string.common_permission_fail), hint("x.y"));
        assertEquals(app.getString(R.string.common_permission_fail), hint());
    }

    /**
     * Consumes the next started intent, checks its market URI and returns the package it is pinned
     * to; null means any app may handle it.
     */
    private String storeOpened() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=a.b", intent.getDataString());
        return intent.getPackage();
    }

    private void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void marketOpensTheBrandsStoreElseBaiduOrTencentWhenInstalled() {
        // A brand with a known store opens that store without anything installed. The second brand
        // has none, so the intent stays unpinned until a known store package is installed. With
        // both installed, the package installed second is chosen.
        ShadowBuild.setBrand("honor");
        assertTrue(MarketUtils.getTools().startMarket(app, "a.b"));
        assertEquals("com.huawei.appmarket", storeOpened());
        ShadowBuild.setBrand("HTC");
        MarketUtils.getTools().startMarket(app, "a.b");
        assertNull(storeOpened());
        install("com.tencent.android.qqdownloader");
        MarketUtils.getTools().startMarket(app, "a.b");
        assertEquals("com.tencent.android.qqdownloader", storeOpened());
        install("com.baidu.appsearch");
        MarketUtils.getTools().startMarket(app, "a.b");
        assertEquals("com.baidu.appsearch", storeOpened());

        // An empty store package leaves the intent unpinned; an empty app package starts nothing
        // at all.
        MarketUtils.launchAppDetail(app, "a.b", "");
        assertNull(storeOpened());
        MarketUtils.launchAppDetail(app, "", "com.baidu.appsearch");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void objectUtilsComparesTextByCharactersAndKnowsEmptiness() {
        assertTrue(ObjectUtils.equals(null, null));
        assertFalse(ObjectUtils.equals(null, "ab"));
        // CharSequences compare by characters, so a String equals a StringBuilder holding the same
        // text.
        assertTrue(ObjectUtils.equals("ab", new StringBuilder("ab")));
        assertFalse(ObjectUtils.equals(new StringBuilder("ab"), new StringBuilder("ac")));
        assertTrue(ObjectUtils.equals(2, 2));
        // Null, a zero-length array, an empty string, an empty collection and an empty map count
        // as empty. A blank string, a one-element array, zero and a plain object do not.
        for (Object empty : new Object[] {null, new int[0], "", Collections.emptyList(), new HashMap<>()}) {
            assertTrue(ObjectUtils.isEmpty(empty));
        }
        for (Object full : new Object[] {" ", new int[1], 0, Arrays.asList(1), new Object()}) {
            assertFalse(ObjectUtils.isEmpty(full));
        }
    }

    @Test
    public void loginNeedsAStoredTokenAndTheInstalledListHoldsUserApps() {
        assertFalse(CommonDataHelper.getInstance().isLogin());
        // isLogin turns true once the token key holds a value.
        MMKVUtils.get().putString(Constant.UserToken, "token");
        assertTrue(CommonDataHelper.getInstance().isLogin());

        install("a.b");
        // Given an Activity, the list is filled before the call returns. Given a Context it is
        // filled on another thread, so the test clears it and awaits.
        CommonDataHelper.getInstance().getInstallPackageList(start(SetActivity.class));
        assertTrue(Constant.installPackageList.stream().anyMatch(info -> "a.b".equals(info.packageName)));
        // the Context form lists them on its own thread
        Constant.installPackageList = null;
        CommonDataHelper.getInstance().getInstallPackageList(app);
        await(() -> Constant.installPackageList != null);
    }
}
