/*
 * Draws a white windmill, a tapered pole below a hub and three blades 120° apart, all rotated by
 * angle. A ValueAnimator started on window attach sweeps angle from 0 to 360 every four seconds
 * without end and invalidates on each step. Detaching calls stop, which drops the animator so the
 * next attach builds a new one.
 */
package com.zenlavel.yunjiwan.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 白色风车：一根立杆和三片叶子，挂到窗口上后叶子一直转，stop() 停止并释放动画。
 */
public class WhiteWindmills extends View {

    /** 转一圈的时间 */
    private static final long ROUND_DURATION = 4000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path blade = new Path();

    private ValueAnimator animator;
    private float angle;

    public WhiteWindmills(Context context) {
        this(context, null);
    }

    public WhiteWindmills(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private void start() {
        // Prevents a second animator when attach happens again without a detach in between. After
        // stop, a new animator is built only on the next attach.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(ROUND_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * 停止转动并释放动画
     */
    public void stop() {
        if (animator != null) {
            // Removing the update listener first means no further invalidate reaches this view
            // once it is detached.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // 叶子长度取宽度的一半与高度的 40% 中较小者，轮毂在叶子长度处
        float bladeLength = Math.min(width / 2f, height * 0.4f);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + bladeLength;
        float bottom = getPaddingTop() + height;

        // 立杆：上窄下宽的梯形
        Path pole = new Path();
        pole.moveTo(cx - bladeLength / 30f, cy);
        pole.lineTo(cx + bladeLength / 30f, cy);
        pole.lineTo(cx + bladeLength / 12f, bottom);
        pole.lineTo(cx - bladeLength / 12f, bottom);
        pole.close();
        canvas.drawPath(pole, paint);

        // 叶子：从轮毂向上的细长三角，转 120° 各画一片
        blade.reset();
        // The base runs from 1/14 of the length left of the hub to 1/8 right of it, so the blade
        // is asymmetric about its axis. The hub circle drawn last covers the bases.
        blade.moveTo(cx - bladeLength / 14f, cy);
        blade.lineTo(cx, cy - bladeLength);
        blade.lineTo(cx + bladeLength / 8f, cy);
        blade.close();
        for (int i = 0; i < 3; i++) {
            // save and restore keep each rotation from adding onto the next blade's.
            canvas.save();
            canvas.rotate(angle + i * 120f, cx, cy);
            canvas.drawPath(blade, paint);
            canvas.restore();
        }
        canvas.drawCircle(cx, cy, bladeLength / 10f, paint);
    }
}
