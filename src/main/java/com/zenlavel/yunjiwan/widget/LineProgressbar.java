/*
 * Draws a horizontal pill-shaped bar: a translucent white track across the padded area and a green
 * fill whose width is that area times ratio. setProgress parses a numeric text, clamps it into
 * 0..max, stores the share and requests a redraw, and onDraw reads that share.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 污染物数值的横向进度条：浅色底条上按 value / max 画出填充部分。
 */
public class LineProgressbar extends View {

    private static final int TRACK_COLOR = 0x33FFFFFF;
    private static final int FILL_COLOR = 0xFF4CAF50;

    /** 填充比例，0..1 */
    private float ratio;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LineProgressbar(Context context) {
        this(context, null);
    }

    public LineProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按数值文本设置进度，超出 0..max 的部分按两端算
     */
    public void setProgress(String value, int max) {
        float number = Float.parseFloat(value);
        // Example: value "55" with max 100 gives 0.55, "150" clamps to 1 and "-3" to 0. A max of 0
        // or below gives 0, so nothing is divided by it. Text that is not a number makes
        // parseFloat throw before ratio changes.
        ratio = max > 0 ? Math.max(0, Math.min(number, max)) / max : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the height as radius rounds both ends into semicircles, and the fill reuses it so
        // its left end matches the track.
        float corner = (bottom - top) / 2f;
        paint.setColor(TRACK_COLOR);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, corner, corner, paint);
        if (ratio > 0) {
            paint.setColor(FILL_COLOR);
            rect.set(left, top, left + (right - left) * ratio, bottom);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
    }
}
