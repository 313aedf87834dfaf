/*
 * Lists wallpaper images from a string array resource in a grid. Each array entry becomes a
 * ResVerticalBean, the adapter gets a WallpaperItemHandler bound to this activity for taps, and
 * setData fills the list last.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.ResVerticalBean;
import com.zenlavel.yunjiwan.helper.WGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.weather.adapter.ResVerticalAdapter;
import app.weather.callback.WallpaperItemHandler;

/**
 * 壁纸列表：资源 R.array.wallpapers 里的图片，点击后进入预览
 */
public class WallpaperActivity extends MActivity {

    public WrapRecyclerView rv;
    public ResVerticalAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        List<ResVerticalBean> wallpapers = new ArrayList<>();
        for (String img : getResources().getStringArray(R.array.wallpapers)) {
            wallpapers.add(new ResVerticalBean(img));
        }
        adapter = new ResVerticalAdapter(getContext());
        // 点击图片由 ImagePreviewClickListener 经这里的 handler 取到整个列表
        adapter.listener = new WallpaperItemHandler(this);
        // Three images per row. The layout manager and adapter are set before the data arrives.
        rv.setLayoutManager(new WGridLayoutManager(getContext(), 3));
        rv.setAdapter(adapter);
        adapter.setData(wallpapers);
    }

    @Override
    public void onClick(View view) {
    }
}
