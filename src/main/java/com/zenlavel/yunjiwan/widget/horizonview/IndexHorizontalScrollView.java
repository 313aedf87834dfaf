/*
 * A HorizontalScrollView with only the two standard constructors, so its scrolling and
 * single-child rule are exactly those of the platform class.
 */
package com.zenlavel.yunjiwan.widget.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 包住逐小时预报的横向滚动容器
 */
public class IndexHorizontalScrollView extends HorizontalScrollView {

    public IndexHorizontalScrollView(Context context) {
        super(context);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
