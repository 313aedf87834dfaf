/*
 * Mutable pager settings. Enabled, loaded and offset start as false, false and 0, and each
 * instance creates its own PagerAnimator.
 */
package app.ui.pager;

import android.content.res.Resources;

import app.ui.pager.anim.core.PagerAnimator;

public class PageSettings {

    public boolean enabled;

    public final PagerAnimator animator ;

    public boolean loaded = false;

    public int offset ;

    public PageSettings() {
        animator = new PagerAnimator();

        float density = Resources.getSystem().getDisplayMetrics().density;
    }
}
