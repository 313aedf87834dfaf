/*
 * Both methods drive the view's layout height with a 300 ms int animator through HeightUpdater,
 * which writes each frame's value into the layout params and requests layout. expand measures the
 * content first to find its target, collapse starts from the current measured height, and both
 * return the height to WRAP_CONTENT at the end. The toggle text changes at once, before the
 * animation starts.
 */
package com.zenlavel.yunjiwan.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 展开 / 收起动画：改变 View 的高度，并同时改写开关文字
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    private AnimationUtil() {
    }

    /**
     * 从 0 展开到内容高度，开始时设为 VISIBLE
     */
    public static void expand(final View view, TextView textView, String text) {
        textView.setText(text);
        View parent = (View) view.getParent();
        // Measured at the parent's exact width with unlimited height, so the target is the height
        // the content needs when it wraps at that width; if the parent has not been laid out yet
        // its width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        // Height drops to 0 before VISIBLE, so the view appears at zero height and the first frame
        // shows no full-height flash.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(new HeightUpdater(view));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 结束后恢复自适应高度，内容变化时仍能撑开
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                // 子项在动画中按小高度量过（列表会沿用旧尺寸），重新量才能撑开
                for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                    ((ViewGroup) view).getChildAt(i).requestLayout();
                }
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    /**
     * 从当前高度收起到 0，结束时设为 GONE
     */
    public static void collapse(final View view, TextView textView, String text) {
        textView.setText(text);
        // The last measured height is used, which is 0 for a view that was never measured or is
        // already GONE, making the animation run from 0 to 0.
        int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(new HeightUpdater(view));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // 高度还原为自适应，下次展开时重新测量
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.setDuration(DURATION);
        animator.start();
    }

    private static final class HeightUpdater implements ValueAnimator.AnimatorUpdateListener {
        private final View view;

        HeightUpdater(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // ofInt animators yield Integer values; with a target of 200 and the default
            // accelerate-decelerate interpolator, the frame halfway through in time sets 100.
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            view.requestLayout();
        }
    }
}
