/*
 * Keeps the wallpaper page on which the vertical resource list's callback works; it adds no
 * callback methods itself and exposes that activity as a final field.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.WallpaperActivity;

import app.weather.adapter.ResVerticalAdapter;

/**
 * 壁纸列表的条目监听：ImagePreviewClickListener 从它的页面取全部壁纸进行预览
 */
public final class WallpaperItemHandler implements ResVerticalAdapter.ResVerticalCallback {

    public final WallpaperActivity activity;

    public WallpaperItemHandler(WallpaperActivity activity) {
        this.activity = activity;
    }
}
