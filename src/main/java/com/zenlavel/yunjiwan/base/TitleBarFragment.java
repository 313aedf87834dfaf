/*
 * Reapplies this fragment's status bar settings on every resume, so returning to the page restores
 * them after another screen has changed them.
 */
package com.zenlavel.yunjiwan.base;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Fragment with its own status bar settings, applied each time it resumes, and a click listener
 * for its views.
 */
public abstract class TitleBarFragment<A extends MActivity> extends MFragment<A>
        implements View.OnClickListener {

    /** 状态栏配置 */
    public ImmersionBar getStatusBarConfig() {
        // Built afresh on each call, unlike the activity's cached one; subclasses override it to
        // choose their own colours.
        return ImmersionBar.with(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getStatusBarConfig().init();
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }
}
