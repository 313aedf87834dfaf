/*
 * A bare View with only the two standard constructors; it draws nothing and keeps no state beyond
 * what View has.
 */
package com.zenlavel.yunjiwan.widget.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 地图天气页的逐小时预报区域
 */
public class HourlyForecastView extends View {

    public HourlyForecastView(Context context) {
        super(context);
    }

    public HourlyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
