/*
 * Click listener that closes the image preview page it holds, whichever view it is attached to.
 */
package app.weather.callback;

import android.view.View;

import com.zenlavel.yunjiwan.ui.activity.ImagePreviewActivity;

/**
 * 图片预览顶部返回区域：关闭预览
 */
public final class PreviewBackClickListener implements View.OnClickListener {

    public final ImagePreviewActivity activity;

    public PreviewBackClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
