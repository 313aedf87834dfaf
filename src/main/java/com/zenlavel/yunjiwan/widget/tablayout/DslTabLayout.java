/*
 * A LinearLayout forced to horizontal orientation in its constructor, so children set in layout
 * line up left to right. currentItem is only stored; nothing here reads it or changes the
 * children.
 */
package com.zenlavel.yunjiwan.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 横向标签栏，currentItem 为选中的标签序号
 */
public class DslTabLayout extends LinearLayout {

    /** 选中的标签序号 */
    public int currentItem;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
