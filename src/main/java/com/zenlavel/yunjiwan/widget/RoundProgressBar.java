/*
 * Draws a 270° ring gauge centred in the padded area: a full base arc, a second arc over it whose
 * sweep is progress / maxProgress of 270°, two centred text lines in the middle and a label under
 * each end of the arc. Everything but progress is a public field that callers assign directly.
 * Only setProgress triggers invalidate, so fields changed afterwards show on the next redraw. The
 * ring's size follows the smaller side of the padded area.
 */
package com.zenlavel.yunjiwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 空气质量圆环：一段 270° 的弧，底色为总进度，上面按 progress / maxProgress 画当前进度；
 * 圆心是大号的 prefixText（数值），下面是 title（等级），弧的两端是 intermediatePointText 与 maxText。
 * 字段由调用方直接赋值，setProgress 时重绘。
 */
public class RoundProgressBar extends View {

    /** 弧从左下 135° 开始，顺时针扫过 270° 到右下 */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    /** 进度最大值 */
    public int maxProgress = 100;
    /** 起点标注（弧左端） */
    public String intermediatePointText;
    public float intermediatePointTextSize;
    /** 终点标注（弧右端） */
    public String maxText;
    public float maxTextSize;
    /** 当前进度弧的颜色 */
    public int circleColor;
    /** 总进度（底弧）的颜色，圆心文字也用它 */
    public int circleProgressColor;
    /** 圆心下方的文字 */
    public String title;
    public float titleSize;
    /** 圆心的大号文字 */
    public String prefixText;
    public float prefixTextSize;
    /** 两端标注的颜色 */
    public int intermediatePointColor;

    private float progress;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置当前进度（限制在 0..maxProgress）并重绘
     */
    public void setProgress(float progress) {
        // Clamps against maxProgress as it is at call time, so maxProgress should be set first;
        // with max 100, a progress of 130 stores 100.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        // Stroke and radius scale with the smaller side: size 140 gives stroke 10 and radius 60,
        // leaving the outer edge of the stroke 5 inside the square.
        float stroke = size / 14f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = size / 2f - stroke;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        arcPaint.setStrokeWidth(stroke);
        // 底弧：总进度
        arcPaint.setColor(circleProgressColor);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // 当前进度
        if (maxProgress > 0 && progress > 0) {
            arcPaint.setColor(circleColor);
            // Sweep example: progress 50 of 100 draws 135°, ending at the top of the ring.
            // Skipping a maxProgress of 0 avoids a division by zero.
            canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * progress / maxProgress, false, arcPaint);
        }

        // 圆心数值与其下方的标题
        textPaint.setColor(circleProgressColor);
        if (prefixText != null) {
            textPaint.setTextSize(prefixTextSize);
            // Dropping the baseline by a third of the text size places the large value roughly
            // around the centre, and the title line below is offset from that same baseline.
            canvas.drawText(prefixText, cx, cy + prefixTextSize / 3f, textPaint);
        }
        if (title != null) {
            textPaint.setTextSize(titleSize);
            canvas.drawText(title, cx, cy + prefixTextSize / 3f + titleSize * 1.4f, textPaint);
        }

        // 弧两端的标注，放在端点下方
        textPaint.setColor(intermediatePointColor);
        // dx and dy locate the arc's start at 135°. With radius 60 both are about 42.4 in size and
        // dx is negative, so the start label goes left of centre and the mirrored cx - dx puts the
        // max label at the right end, both one stroke plus a text size below the end point.
        double endAngle = Math.toRadians(START_ANGLE);
        float dx = (float) (radius * Math.cos(endAngle));
        float dy = (float) (radius * Math.sin(endAngle));
        if (intermediatePointText != null) {
            textPaint.setTextSize(intermediatePointTextSize);
            canvas.drawText(intermediatePointText, cx + dx, cy + dy + stroke + intermediatePointTextSize, textPaint);
        }
        if (maxText != null) {
            textPaint.setTextSize(maxTextSize);
            canvas.drawText(maxText, cx - dx, cy + dy + stroke + maxTextSize, textPaint);
        }
    }
}
