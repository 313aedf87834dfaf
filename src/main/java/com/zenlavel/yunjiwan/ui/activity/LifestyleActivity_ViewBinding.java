/*
 * Binds LifestyleActivity's three annotated view fields to views found under the given root and
 * fails if an id is absent or the view has the wrong type. unbind clears the fields so the
 * activity no longer holds the views.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

public class LifestyleActivity_ViewBinding implements Unbinder {
    public LifestyleActivity target;

    public LifestyleActivity_ViewBinding(LifestyleActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the error raised when the view is missing.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", WrapRecyclerView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        LifestyleActivity target = this.target;
        if (target == null) {
            // unbind works only once; the first call nulls target, so a second call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
        target.iv_bg = null;
        target.titlebar = null;
    }
}
