/*
 * An AppCompatTextView with only the standard constructors and no behaviour of its own, so it can
 * be created from code or from layout XML.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 列表条目里的文字
 */
public class LastLineSpaceTextView extends AppCompatTextView {

    public LastLineSpaceTextView(Context context) {
        super(context);
    }

    public LastLineSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
