/*
 * A LinearLayoutManager subclass with no behaviour of its own; the context, orientation and
 * reverse flag go straight to the parent constructor.
 */
package com.zenlavel.yunjiwan.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 项目统一使用的线性布局管理器
 */
public class WLinearLayoutManager extends LinearLayoutManager {

    public WLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
