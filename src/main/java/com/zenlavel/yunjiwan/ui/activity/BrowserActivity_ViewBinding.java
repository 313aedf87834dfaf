/*
 * Binds BrowserActivity's four view fields from the layout by id. Each lookup is required and
 * type-checked, so a missing or mistyped view throws at bind time. unbind nulls the fields and
 * throws if called again.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.BrowserView;
import com.zenlavel.yunjiwan.widget.StatusLayout;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import butterknife.internal.Utils;

public class BrowserActivity_ViewBinding implements Unbinder {
  public BrowserActivity target;

  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.mBrowserView = Utils.findRequiredViewAsType(source, R.id.mBrowserView, "field 'mBrowserView'", BrowserView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
    // The field statusLayout is filled from the view with id hl_browser_hint.
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'statusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // A null target means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mBrowserView = null;
    target.mProgressBar = null;
    target.statusLayout = null;
  }
}
