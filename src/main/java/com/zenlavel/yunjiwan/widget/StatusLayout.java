/*
 * Covers the FrameLayout's content with a full-size white layer holding a 120dp icon above a line
 * of grey text. The layer is built on the first show and then reused: show fills in the icon and
 * text, swaps the click listener and raises the layer to the top. hide only makes it invisible,
 * and isShow reports whether it is built and visible.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 状态布局：在内容上面盖一层提示（图标 + 文字），点击提示交给调用方处理。
 * mainLayout 是这层提示，第一次 show 时才创建。
 */
public class StatusLayout extends FrameLayout {

    /** 提示层，未显示过时为 null */
    public View mainLayout;

    private ImageView iconView;
    private TextView messageView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 提示层是否正在显示
     */
    public boolean isShow() {
        return mainLayout != null && mainLayout.getVisibility() == VISIBLE;
    }

    /**
     * 显示提示层
     *
     * @param drawableId 图标
     * @param messageId  提示文字
     * @param listener   点击提示层时回调，可为 null
     */
    public void show(int drawableId, int messageId, View.OnClickListener listener) {
        // iconView and messageView are set only by initLayout, so this check must come before
        // their use below.
        if (mainLayout == null) {
            initLayout();
        }
        iconView.setImageResource(drawableId);
        messageView.setText(messageId);
        mainLayout.setOnClickListener(listener);
        // 盖在内容最上层
        mainLayout.bringToFront();
        mainLayout.setVisibility(VISIBLE);
    }

    /**
     * 隐藏提示层
     */
    public void hide() {
        if (isShow()) {
            // INVISIBLE keeps the layer and its listener attached, so the next show reuses them.
            mainLayout.setVisibility(INVISIBLE);
        }
    }

    private void initLayout() {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        // 提示层本身要能接住点击，避免点到下面的内容
        layout.setClickable(true);

        iconView = new ImageView(context);
        // 120dp converted to pixels for this display; the text's top margin is a sixth of it, for
        // example a 240px icon and a 40px margin at density 2.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        layout.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));

        messageView = new TextView(context);
        messageView.setTextColor(0xFF666666);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = iconSize / 6;
        layout.addView(messageView, params);

        mainLayout = layout;
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
