/*
 * Builds a FrameLayout holding one centred, single-line, bold 17sp title that ends in an ellipsis
 * when too long. Defaults are set in code first and then overridden by android:textColor and
 * android:title from the layout, when those are present.
 */
package com.zenlavel.yunjiwan.widget.titlbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 标题栏：居中显示一行标题。布局里可用 android:title 给初始标题、android:textColor 给文字颜色。
 */
public class TitleBar extends FrameLayout {

    /** obtainStyledAttributes 要求按属性 id 升序排列 */
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.title};

    /** 标题 */
    public TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(0xFF333333);

        // Indexes 0 and 1 follow the order of ATTRS. A colour state list keeps per-state colours
        // such as pressed or disabled. The TypedArray must be recycled once it has been read.
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        if (array.hasValue(0)) {
            titleView.setTextColor(array.getColorStateList(0));
        }
        if (array.hasValue(1)) {
            titleView.setText(array.getText(1));
        }
        array.recycle();

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(titleView, params);
    }
}
