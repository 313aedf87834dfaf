/*
 * A bare View with only the two standard constructors; it adds no drawing, state or behaviour of
 * its own.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 地图天气页的日出日落（月出月落）区域
 */
public class SunView extends View {

    public SunView(Context context) {
        super(context);
    }

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
