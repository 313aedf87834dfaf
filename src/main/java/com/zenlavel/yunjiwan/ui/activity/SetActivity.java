/*
 * Settings screen with two entries, each tap opening its own screen. initView finds both text
 * views, and initData attaches the shared click listener that onClick dispatches on.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;

/**
 * 设置页面：常用城市、壁纸
 */
public class SetActivity extends MActivity {

    // 常用城市
    public TextView tvCommonCity;
    // 壁纸
    public TextView tvWallpaper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        tvCommonCity = findViewById(R.id.tv_common_city);
        tvWallpaper = findViewById(R.id.tv_wallpaper);
    }

    @Override
    public void initData() {
        setOnClickListener(tvCommonCity, tvWallpaper);
    }

    @Override
    public void onClick(View view) {
        if (view == tvCommonCity) {
            startActivity(new Intent(getContext(), CommonCityActivity.class));
        } else if (view == tvWallpaper) {
            startActivity(new Intent(getContext(), WallpaperActivity.class));
        }
    }
}
