/*
 * An AppCompatEditText with only the two standard constructors, so it behaves like its parent and
 * can be created from code or from layout XML.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 搜索输入框
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
