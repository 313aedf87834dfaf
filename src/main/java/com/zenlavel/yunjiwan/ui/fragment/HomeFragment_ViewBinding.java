/*
 * Butter Knife binder for HomeFragment that copies the tab bar, pager and search bar from the
 * inflated layout into the fragment and clears them again in unbind.
 */
package com.zenlavel.yunjiwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.NoScrollViewPager;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.tab_layout_inside = Utils.findRequiredViewAsType(source, R.id.tab_layout_inside, "field 'tab_layout_inside'", DslTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        // The search icon is looked up only as a required view and is not stored, yet a layout
        // without it still makes binding throw.
        ImageView iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means a repeated unbind fails fast with the exception
        // above.
        this.target = null;

        target.tab_layout_inside = null;
        target.view_pager = null;
        target.rl_search = null;
    }
}
