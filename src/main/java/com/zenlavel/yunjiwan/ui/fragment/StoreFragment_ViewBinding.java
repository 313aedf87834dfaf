/*
 * Butter Knife binder for StoreFragment. It requires a tab layout, a pager and a search bar in the
 * inflated view, but stores only the search bar in the fragment and clears it again in unbind.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.NoScrollViewPager;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;

public class StoreFragment_ViewBinding implements Unbinder {
    public StoreFragment target;

    public StoreFragment_ViewBinding(StoreFragment target, View source) {
        this.target = target;

        // Checked into locals only, yet a missing or differently typed view still makes binding
        // throw.
        DslTabLayout tab_layout_inside = Utils.findRequiredViewAsType(source, R.id.tab_layout_inside, "field 'tab_layout_inside'", DslTabLayout.class);
        NoScrollViewPager view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw.
        this.target = null;

        target.rl_search = null;
    }
}
