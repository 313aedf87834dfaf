/*
 * Click listener that takes the image URL of the preview page now showing and stores it as the
 * wallpaper. It then posts a SetWallpaper event carrying that URL, toasts success and closes the
 * preview.
 */
package app.weather.callback;

import android.view.View;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.EventBusUtils;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.ui.activity.ImagePreviewActivity;

/**
 * 图片预览的保存按钮：把当前显示的图片设为壁纸
 */
public final class PreviewSaveClickListener implements View.OnClickListener {

    public final ImagePreviewActivity activity;

    public PreviewSaveClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pager's current index picks the URL, so the saved image is the page the user is
        // looking at.
        String url = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        // The saved value is read back by every screen's onResume; the event updates the screens
        // that are already open.
        MMKVUtils.get().putString("Wallpaper", url);
        EventBusUtils.post(new EventMessage.Builder<>().setCode(Constant.SetWallpaper).setEvent(url).create());
        activity.toast("设置壁纸成功");
        activity.finish();
    }
}
