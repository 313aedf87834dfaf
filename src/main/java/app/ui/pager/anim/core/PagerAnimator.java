/*
 * Has no fields or methods beyond an empty public constructor.
 */
package app.ui.pager.anim.core;

/**
 * 分页切换动画的设置，每个 PageSettings 各持有一个。
 */
public class PagerAnimator {

    public PagerAnimator() {
    }
}
