/*
 * Stand-in for com.baidu.mapapi.map.MapView (Baidu map SDK, not served): a renderer stand-in,
 * a plain view filled with one flat colour where the map would be drawn.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    // 地图底色（浅绿灰）
    private static final int MAP_COLOR = 0xFFD8E6D3;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(MAP_COLOR);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(MAP_COLOR);
    }

    // 生命周期：平面视图没有要暂停或释放的渲染资源
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
