/*
 * Fills CommonCityActivity's five view fields from the layout by id. Utils.findRequiredViewAsType
 * throws with the field name when a view is missing or has the wrong type. unbind nulls the same
 * five fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.ClearEditText;

import butterknife.internal.Utils;

public class CommonCityActivity_ViewBinding implements Unbinder {
  public CommonCityActivity target;

  public CommonCityActivity_ViewBinding(CommonCityActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised when a lookup fails.
    target.rvCommonlyUsed = Utils.findRequiredViewAsType(source, R.id.rv_commonly_used, "field 'rvCommonlyUsed'", WrapRecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", WrapRecyclerView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.layNormal = Utils.findRequiredViewAsType(source, R.id.lay_normal, "field 'layNormal'", LinearLayout.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    CommonCityActivity target = this.target;
    // A null target marks a finished unbind, so this catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the view fields are null, so methods such as showNormalList or
    // loadCommonlyUsedCities must not run.
    target.rvCommonlyUsed = null;
    target.rvSearch = null;
    target.rl_back = null;
    target.layNormal = null;
    target.editQuery = null;
  }
}
