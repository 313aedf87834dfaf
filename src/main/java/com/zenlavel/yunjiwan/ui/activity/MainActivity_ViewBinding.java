/*
 * Binds MainActivity's pager and bottom navigation fields to required views under the given root
 * and throws if either is missing or of another type. unbind nulls both fields and can run only
 * once; a second call throws IllegalStateException.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlavel.yunjiwan.R;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mViewPager'", ViewPager.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nv_home_navigation, "field 'mNavigationView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails the null check
        // above.
        this.target = null;

        target.mViewPager = null;
        target.mNavigationView = null;
    }
}
