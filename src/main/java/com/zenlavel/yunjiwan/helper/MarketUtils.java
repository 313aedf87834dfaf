package com.zenlavel.yunjiwan.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import common.log.LogUtils;

/**
 * 启动到应用商店app详情界面
 */
public class MarketUtils {

    /**
     * 应用宝: com.tencent.android.qqdownloader
     * 360手机助手：com.qihoo.appstore
     * 百度手机助手：com.baidu.appsearch
     * 小米应用商店：com.xiaomi.market
     * 华为应用商店：com.huawei.appmarket
     * 魅族应用商店：com.meizu.mstore
     * 联想乐商店：com.lenovo.leos.appstore
     * 安智市场：com.goapk.market
     * OPPO应用商店：com.oppo.market
     * VIVO应用商店：com.bbk.appstore
     * 豌豆荚：com.wandoujia.phonenix2
     * 美图应用市场：com.android.mobile.appstore
     * Google应用市场：com.android.vending
     * 卓易市场：com.zhuoyi.market
     * 努比亚应用商店：com.nubia.neostore
     * 中兴应用商店：zte.com.market
     * PP助手：com.pp.assistant
     */
    public static class PACKAGE_NAME {
        /**
         * Each constant is an app store's package id. getBrandMarket maps device brands onto some
         * of them, and startMarket uses BAIDU and TENCENT as the fallbacks when the brand has no
         * mapping.
         */
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader"; // 应用宝市场
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore"; // 360手机助手
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch"; // 百度手机助手
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market"; // 小米应用商店
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket"; // 华为应用商店
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore"; // 魅族应用商店
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore"; // 联想乐商店
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market"; // 安智市场
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market"; // OPPO应用商店
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore"; // VIVO应用商店
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2"; // 豌豆荚
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore"; // 美图应用市场
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending"; // Google应用市场
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market"; // 卓易市场
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore"; // 努比亚应用商店
        public static final String ZTE_PACKAGE_NAME = "zte.com.market"; // 中兴应用商店
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant"; // PP助手
    }

    /**
     * 品牌名称
     */
    public static class BRAND {
        /**
         * The values are upper case because getBrandMarket compares them with the upper-cased
         * Build.BRAND. HTC and ZUK have no case in that switch, so for them it returns its default
         * empty result.
         */
        public static final String HUAWEI_BRAND = "HUAWEI"; // 华为
        public static final String HTC_BRAND = "HTC"; // HTC
        public static final String OPPO_BRAND = "OPPO"; // OPPO
        public static final String VIVO_BRAND = "VIVO"; // VIVO
        public static final String XIAOMI_BRAND = "XIAOMI"; // 小米
        public static final String LENOVO_BRAND = "LENOVO"; // 联想
        public static final String QH360_BRAND = "360"; // 360
        public static final String MEIZU_BRAND = "MEIZU"; // 魅族
        public static final String HONOR_BRAND = "HONOR"; // 荣耀
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO"; // 小辣椒
        public static final String ZTE_BRAND = "ZTE"; // 中兴
        public static final String NIUBIA_BRAND = "NUBIA"; // 努比亚
        public static final String ZUK_BRAND = "ZUK"; // ZUK
        public static final String ONE_PLUS_BRAND = "ONEPLUS"; // ONEPLUS
        public static final String MEITU_BRAND = "MEITU"; // 美图
        public static final String SONY_BRAND = "SONY"; // SONY
        public static final String GOOGLE_BRAND = "GOOGLE"; // GOOGLE
    }


    private static final String schemaUrl = "market://details?id=";
    /**
     * Holds the instance created on the first getTools call; later calls return this same object.
     */
    private static MarketUtils tools;

    /**
     * Maps an upper-cased brand to its store package by exact string match, so the caller must
     * upper-case the brand first and pass a non-null value, since switching on a null String
     * throws. Some brands share a store: HONOR uses the Huawei store, ONEPLUS the OPPO store, SONY
     * the Google store and XIAOLAJIAO the Zhuoyi store. Any other brand yields "", which
     * startMarket takes as the signal to try the Baidu or Tencent store.
     */
    private String getBrandMarket(String brand) {
        String brandPackage;
        switch (brand) {
            case BRAND.HUAWEI_BRAND:
                brandPackage = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
                break;
            case BRAND.OPPO_BRAND:
                brandPackage = PACKAGE_NAME.OPPO_PACKAGE_NAME;
                break;
            case BRAND.VIVO_BRAND:
                brandPackage = PACKAGE_NAME.VIVO_PACKAGE_NAME;
                break;
            case BRAND.XIAOMI_BRAND:
                brandPackage = PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
                break;
            case BRAND.LENOVO_BRAND:
                brandPackage = PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
                break;
            case BRAND.QH360_BRAND:
                brandPackage = PACKAGE_NAME.QH360_PACKAGE_NAME;
                break;
            case BRAND.MEIZU_BRAND:
                brandPackage = PACKAGE_NAME.MEIZU_PACKAGE_NAME;
                break;
            case BRAND.HONOR_BRAND:
                brandPackage = PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
                break;
            case BRAND.XIAOLAJIAO_BRAND:
                brandPackage = PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
                break;
            case BRAND.ZTE_BRAND:
                brandPackage = PACKAGE_NAME.ZTE_PACKAGE_NAME;
                break;
            case BRAND.NIUBIA_BRAND:
                brandPackage = PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
                break;
            case BRAND.ONE_PLUS_BRAND:
                brandPackage = PACKAGE_NAME.OPPO_PACKAGE_NAME;
                break;
            case BRAND.MEITU_BRAND:
                brandPackage = PACKAGE_NAME.MEITU_PACKAGE_NAME;
                break;
            case BRAND.SONY_BRAND:
                brandPackage = PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
                break;
            case BRAND.GOOGLE_BRAND:
                brandPackage = PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
                break;
            default:
                brandPackage = "";
                break;
        }
        return brandPackage;
    }

    /**
     * Creates the instance the first time it is called and hands back that same instance after
     * that.
     */
    public static MarketUtils getTools() {

        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;

    }

    private String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Passes straight to isInstalled, with the two arguments in the opposite order.
     */
    private boolean isCheckBaiduOrYYB(Context context, String packageName) {
        return isInstalled(packageName, context);
    }

    /**
     * 检测是否安装了对应的应用商店服务
     *
     * @param packageName 包名
     * @return 有没有
     */
    private boolean isInstalled(String packageName, Context context) {
        // Both tests reject only the empty string, which returns false without asking the
        // PackageManager.
        if (!("").equals(packageName) && packageName.length() > 0) {
            PackageInfo packageInfo = null;
            try {
                // Flags 0 asks for no extra package details; only whether the lookup succeeds
                // matters.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // A NameNotFoundException leaves packageInfo null, so a package that is not installed
            // gives false.
            return packageInfo != null;
        }
        return false;
    }

    /**
     * 跳转至应用市场的应用详情页面
     *
     * @param context       上下文
     * @param appPkgName    要查看的应用包名
     * @param marketPkgName 应用市场包名，为空时不指定
     */
    public static void launchAppDetail(Context context, String appPkgName, String marketPkgName) {
        // Returns silently when appPkgName is empty. Every exception, including
        // ActivityNotFoundException when the named store is not installed, is printed and
        // swallowed, so the caller cannot tell whether a page opened.
        try {
            if (TextUtils.isEmpty(appPkgName)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkgName)) intent.setPackage(marketPkgName);
            // NEW_TASK is required when the context is not an Activity, for example an application
            // context; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转到对应的应用商店的页面
     */
    private void openMarket(Context context, String packageName, String brandPkg) {
        // setPackage limits the intent to the given store; with no store named, any market app may
        // open it. If that store is absent, startActivity throws ActivityNotFoundException and the
        // default "store missing" reason is logged. Any other exception is logged with its message.
        // Nothing is thrown to the caller.
        String reason = "要跳转的应用市场不存在!";
        try {
            // Plain string concatenation: packageName is appended as is, with no encoding.
            Uri uri = Uri.parse(schemaUrl + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            /*
             * 指定应用商店
             */
            if (!TextUtils.isEmpty(brandPkg)) intent.setPackage(brandPkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Returning here skips the log call after the catch blocks, so only failures are
            // logged.
            return;
        } catch (ActivityNotFoundException e) {
        } catch (Exception e) {
            reason = "其他错误：" + e.getMessage();
        }

        LogUtils.log(reason);
    }

    /**
     * Shows the calling app's own page, taking its package from the context. The boolean from the
     * brand-based overload is discarded.
     */
    public void startMarket(Context context) {
        startMarket(context, context.getPackageName());
    }

    /**
     * Passes straight to openMarket. An empty marketPkg sends the intent with no store named.
     */
    public void startMarket(Context context, String applicationPkg, String marketPkg) {
        String reason = "要跳转的应用市场不存在!";
        try {
            openMarket(context, applicationPkg, marketPkg);
            return;
        } catch (ActivityNotFoundException e) {
        } catch (Exception e) {
            reason = "其他错误：" + e.getMessage();
        }
        LogUtils.log(reason);
    }

    /**
     * @param context         上下文
     * @param applicationPkg  用该sdk的应用包名
     */
    public boolean startMarket(Context context, String applicationPkg) {
        // Order: the brand's own store comes first. For an unmapped brand, Baidu is tried and then
        // Tencent, each only if it is installed. If neither is installed, execution falls through
        // with the empty package name, so any installed market may open the page. The result is
        // true once a launch was attempted, not when a store actually opened, because openMarket
        // swallows its own failures.
        String reason = "要跳转的应用市场不存在!";
        try {
            // Example: Build.BRAND "honor" becomes "HONOR", which getBrandMarket maps to the
            // Huawei store package. Upper-casing uses the default locale.
            String deviceBrand = getDeviceBrand().toUpperCase();
            // An empty brand stops here with false, before any store lookup or launch.
            if (TextUtils.isEmpty(deviceBrand)) {
                LogUtils.log("没有读取到手机厂商~~");
                return false;
            }
            String brandMarket = getBrandMarket(deviceBrand);
            if (brandMarket == null || "".equals(brandMarket)) {
                if (isCheckBaiduOrYYB(context, PACKAGE_NAME.BAIDU_PACKAGE_NAME)) {
                    startMarket(context, applicationPkg, PACKAGE_NAME.BAIDU_PACKAGE_NAME);
                    return true;
                }
                if (isCheckBaiduOrYYB(context, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                    startMarket(context, applicationPkg, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                    return true;
                }
            }
            // A mapped brand store is launched without checking that it is installed. If it is
            // missing, openMarket logs the failure, and true is still returned.
            startMarket(context, applicationPkg, brandMarket);
            return true;
        } catch (ActivityNotFoundException e) {
        } catch (Exception e) {
            reason = "其他错误：" + e.getMessage();
        }
        LogUtils.log(reason);
        return false;
    }
}
