/*
 * Starts ImagePreviewActivity for a wallpaper tapped in a ResVerticalAdapter list. It collects
 * every image address from the activity adapter's data in the same order, so the bound position
 * points at the same entry. It then passes the list, the start index and a show-button flag as
 * extras.
 */
package app.weather.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenlavel.yunjiwan.entity.ResVerticalBean;
import com.zenlavel.yunjiwan.ui.activity.ImagePreviewActivity;
import com.zenlavel.yunjiwan.ui.activity.WallpaperActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.weather.callback.WallpaperItemHandler;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final ResVerticalAdapter.ResVerticalHolder holder;
    public final ResVerticalBean bean;
    public final int index;

    public ImagePreviewClickListener(ResVerticalAdapter.ResVerticalHolder holder, ResVerticalBean bean, int index) {
        this.holder = holder;
        this.bean = bean;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // This is a local copy, since the field is final and the oversized-list branch below
        // rewrites the index.
        int index = this.index;
        ResVerticalAdapter.ResVerticalCallback listener = holder.getAdapter().listener;
        if (listener != null) {
            // the registered handler's activity holds the wallpapers to preview
            WallpaperActivity activity = ((WallpaperItemHandler) listener).activity;
            List<ResVerticalBean> data = activity.adapter.getData();
            // A null or empty data list ends the click without starting anything.
            if (data != null && data.size() != 0) {
                ArrayList<String> images = new ArrayList<>();
                List<String> previewImages = images;
                for (ResVerticalBean item : data) {
                    images.add(item.getImg());
                }
                Context context = activity.getContext();
                if (!images.isEmpty()) {
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    // very large lists are reduced to the clicked image, which is then the first
                    if (images.size() > 2500) {
                        previewImages = Collections.singletonList(images.get(index));
                        index = 0;
                    }
                    // singletonList is not an ArrayList, so it is copied into one, and the extra
                    // is always an ArrayList of strings.
                    if (previewImages instanceof ArrayList) {
                        intent.putExtra("picPreview", (ArrayList<String>) previewImages);
                    } else {
                        intent.putExtra("picPreview", new ArrayList<String>(previewImages));
                    }
                    intent.putExtra("picIndex", index);
                    intent.putExtra("isShowButton", true);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        }
    }
}
