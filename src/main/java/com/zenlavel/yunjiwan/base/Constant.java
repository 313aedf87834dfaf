package com.zenlavel.yunjiwan.base;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Event codes, storage keys and shared values.
 */
public final class Constant {

    /** 切换城市，事件内容为城市名 */
    public static final int SwitchCity = 1001;
    /** 设置壁纸，事件内容为图片地址 */
    public static final int SetWallpaper = 1002;

    /** 登录凭证的存储键 */
    public static final String UserToken = "UserToken";

    /** 已安装的应用 */
    public static List<PackageInfo> installPackageList = new ArrayList<>();
}
