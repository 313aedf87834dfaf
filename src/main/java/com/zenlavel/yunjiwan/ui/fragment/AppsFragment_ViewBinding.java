/*
 * Butter Knife binder for AppsFragment. The constructor looks up each required view in the
 * inflated layout and stores two of them in the fragment, and unbind clears those two fields
 * again. Every lookup throws when the id is missing or the view has another type, so the layout
 * must also contain the tab layout and the pager, although neither is kept.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.NoScrollViewPager;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;

public class AppsFragment_ViewBinding implements Unbinder {
    public AppsFragment target;

    public AppsFragment_ViewBinding(AppsFragment target, View source) {
        this.target = target;

        DslTabLayout tab_layout_inside = Utils.findRequiredViewAsType(source, R.id.tab_layout_inside, "field 'tab_layout_inside'", DslTabLayout.class);
        NoScrollViewPager view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
        target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AppsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind call fails with the exception
        // above.
        this.target = null;

        target.rl_download = null;
        target.ll_search = null;
    }
}
