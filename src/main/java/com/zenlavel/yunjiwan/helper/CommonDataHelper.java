/*
 * Supplies fixed option lists for tabs, sort menus and icon rows, and a login check. Each list
 * getter builds a new ArrayList on every call, so callers can change the returned list without
 * affecting later calls. Icons are resolved through ContextCompat.getDrawable from the given
 * Context at call time. The two getInstallPackageList overloads start gathering installed packages
 * and return immediately. The Context variant publishes its result through
 * Constant.installPackageList from a background thread. The class is used through the instance
 * from getInstance.
 */
package com.zenlavel.yunjiwan.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.CommonCategoryEntity;
import com.zenlavel.yunjiwan.entity.CommonItemEntity;

import androidx.core.content.ContextCompat;

import support.debug.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-call state; every list getter is independent of the others.
 */
public class CommonDataHelper {
    private static CommonDataHelper instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static CommonDataHelper getInstance() {
        if (instance == null)
            instance = new CommonDataHelper();
        return instance;
    }

    /**
     * Ids run 1 to 3 in display order, and the third argument is 0L for every entry.
     */
    public List<CommonCategoryEntity> getApplicationCategoryEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "推荐", 0L));
        list.add(new CommonCategoryEntity(2, "必备", 0L));
        list.add(new CommonCategoryEntity(3, "分类", 0L));
        return list;
    }

    /**
     * The id -1 entry has a literal label and a different drawable. Entries 1 and 2 take their
     * labels from string resources and share one drawable.
     */
    public List<CommonItemEntity> getCameraPhotoEntity(Context mContext) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(-1, "获取图片", ContextCompat.getDrawable(mContext, 2131034165)));
        list.add(new CommonItemEntity(1, mContext.getString(2131755149), ContextCompat.getDrawable(mContext, 2131034123)));
        list.add(new CommonItemEntity(2, mContext.getString(2131755148), ContextCompat.getDrawable(mContext, 2131034123)));
        return list;
    }

    /**
     * Same ids 1 and 2 as getCameraPhotoEntity, but without the id -1 entry and with literal
     * labels.
     */
    public List<CommonItemEntity> getCameraPhotoNoTitleEntity(Context mContext) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "拍摄", ContextCompat.getDrawable(mContext, 2131034123)));
        list.add(new CommonItemEntity(2, "从手机相册选择", ContextCompat.getDrawable(mContext, 2131034123)));
        return list;
    }


    public List<CommonCategoryEntity> getCircleDetailEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "全部", 0L));
        list.add(new CommonCategoryEntity(2, "视频", 0L));
        list.add(new CommonCategoryEntity(3, "热门", 0L));
        return list;
    }

    /**
     * A single-entry list with id 1, using the same drawable as most other item lists.
     */
    public List<CommonItemEntity> getDelMsgEntity(Context mContext) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "删除消息", ContextCompat.getDrawable(mContext, 2131034123)));
        return list;
    }

    //游戏库
    public List<CommonCategoryEntity> getGameLibCategoryEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "PC游戏", 0L));
        list.add(new CommonCategoryEntity(2, "手游", 0L));
        list.add(new CommonCategoryEntity(3, "H5", 0L));
        return list;
    }

    public List<CommonCategoryEntity> getHomeCategoryEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "首页", 0L));
        list.add(new CommonCategoryEntity(2, "游戏库", 0L));
        list.add(new CommonCategoryEntity(3, "云电脑", 0L));
        return list;
    }

    /**
     * Uses the four-argument constructor: id, label, a key string per option such as "sales" or
     * "price_asc", and false for every entry.
     */
    public List<CommonItemEntity> getLowerEntity() {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "综合", "", false));
        list.add(new CommonItemEntity(2, "销量", "sales", false));
        list.add(new CommonItemEntity(3, "价格升序", "price_asc", false));
        list.add(new CommonItemEntity(4, "价格降序", "price_desc", false));
        return list;
    }

    public List<CommonItemEntity> getPostsEntity(Context mContext) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "复制评论", ContextCompat.getDrawable(mContext, 2131034123)));
        list.add(new CommonItemEntity(2, "删除评论", ContextCompat.getDrawable(mContext, 2131034123)));
        return list;
    }

    //    大会员
    public List<CommonItemEntity> getSearchBigMemberEntity() {
        // Same shape as getLowerEntity, with keys "hot", "expensive" and "new" for ids 2 to 4.
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "综合排序", "", false));
        list.add(new CommonItemEntity(2, "选最热的", "hot", false));
        list.add(new CommonItemEntity(3, "选最贵的", "expensive", false));
        list.add(new CommonItemEntity(4, "选最新的", "new", false));
        return list;
    }

    /**
     * Follows the getCameraPhotoEntity pattern: an id -1 entry with its own drawable, then choices
     * with ids 1 and 2.
     */
    public List<CommonItemEntity> getSexEntity(Context mContext) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(-1, "性别修改", ContextCompat.getDrawable(mContext, 2131034165)));
        list.add(new CommonItemEntity(1, "男", ContextCompat.getDrawable(mContext, 2131034123)));
        list.add(new CommonItemEntity(2, "女", ContextCompat.getDrawable(mContext, 2131034123)));
        return list;
    }

    /**
     * Only the first entry uses a different drawable from the other two.
     */
    public List<CommonItemEntity> getVideoPlaySetEntity(Context mContext) {
        List<CommonItemEntity> list = new ArrayList<>();
        list.add(new CommonItemEntity(1, "Wi-Fi/移动网络下自动播放", ContextCompat.getDrawable(mContext, 2131034203)));
        list.add(new CommonItemEntity(2, "仅Wi-Fi下自动播放", ContextCompat.getDrawable(mContext, 2131034123)));
        list.add(new CommonItemEntity(3, "关闭自动播放", ContextCompat.getDrawable(mContext, 2131034123)));
        return list;
    }

    /**
     * Runs the package listing off the calling thread. Constant.installPackageList is replaced
     * only when the thread ends, so a reader in between sees the previous value.
     */
    public void getInstallPackageList(final Context context) {
        final List<PackageInfo> packageInfoList = new ArrayList<>();
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // "pm list package -3" prints third-party packages one per line, in the form
                    // "package:<name>".
                    Process process = Runtime.getRuntime().exec("pm list package -3");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line = null;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Strips the "package:" prefix to get the name. If a lookup throws, for
                        // example for a package removed since the listing, the catch ends the
                        // whole loop.
                        PackageInfo info = context.getPackageManager().getPackageInfo(line.replace("package:", ""), PackageManager.GET_GIDS);
                        packageInfoList.add(info);
                        Logger.print("runCommand, line=" + line + "packageInfo.packageName:" + info.applicationInfo.loadLabel(packageManager).toString());
                    }
                } catch (Exception e) {
                    Logger.print("runCommand,e=" + e);
                }

                // Runs after the try block even when an exception occurred. Whatever was
                // collected, possibly an empty list, is then published.
                Constant.installPackageList = packageInfoList;
            }
        };
        // Returns immediately, so callers must not expect the list to be filled yet.
        thread.start();
    }

    /**
     * Posts an InstallPackageListTask with an empty list to the Activity's UI thread. If the call
     * is already on the UI thread, runOnUiThread runs it immediately.
     */
    public void getInstallPackageList(Activity mContext) {
        List list = new ArrayList();
        mContext.runOnUiThread(new InstallPackageListTask(mContext, list));
    }

    //租赁订单
    public List<CommonCategoryEntity> getLeaseOrderEntity() {
        List<CommonCategoryEntity> list = new ArrayList<>();
        list.add(new CommonCategoryEntity(1, "全部", 0L));
        list.add(new CommonCategoryEntity(2, "进行中", 0L));
        list.add(new CommonCategoryEntity(3, "已完成", 0L));
        return list;
    }

    /**
     * True only when the stored token under Constant.UserToken is neither null nor empty, as
     * TextUtils.isEmpty treats both as empty.
     */
    public boolean isLogin() {
        String userToken = MMKVUtils.get().getString(Constant.UserToken);
        return !TextUtils.isEmpty(userToken);
    }
}
