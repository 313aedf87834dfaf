/*
 * Wires AirQualityActivity's public view fields to the views of an inflated layout, and later
 * releases them. The constructor looks up each view by id with Utils.findRequiredViewAsType. That
 * call throws IllegalStateException naming the field when a view is missing or has the wrong type,
 * so a layout change shows up at bind time rather than as a null field later. unbind clears the
 * same fields once, and a second call throws.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.LineProgressbar;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import butterknife.internal.Utils;

public class AirQualityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  public AirQualityActivity target;

  public AirQualityActivity_ViewBinding(AirQualityActivity target, View source) {
    this.target = target;

    // The quoted text is only used in the error message if the lookup fails.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tvOldTime = Utils.findRequiredViewAsType(source, R.id.tv_old_time, "field 'tvOldTime'", TextView.class);
    target.rvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", WrapRecyclerView.class);
    target.rvFiveAir = Utils.findRequiredViewAsType(source, R.id.rv_five_air, "field 'rvFiveAir'", WrapRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rpbAqi = Utils.findRequiredViewAsType(source, R.id.rpb_aqi, "field 'rpbAqi'", RoundProgressBar.class);
    target.tvPm10 = Utils.findRequiredViewAsType(source, R.id.tv_pm10, "field 'tvPm10'", TextView.class);
    target.tvPm25 = Utils.findRequiredViewAsType(source, R.id.tv_pm25, "field 'tvPm25'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvSo2 = Utils.findRequiredViewAsType(source, R.id.tv_so2, "field 'tvSo2'", TextView.class);
    target.tvO3 = Utils.findRequiredViewAsType(source, R.id.tv_o3, "field 'tvO3'", TextView.class);
    target.tvCo = Utils.findRequiredViewAsType(source, R.id.tv_co, "field 'tvCo'", TextView.class);
    target.progressPm10 = Utils.findRequiredViewAsType(source, R.id.progress_pm10, "field 'progressPm10'", LineProgressbar.class);
    target.progressPm25 = Utils.findRequiredViewAsType(source, R.id.progress_pm25, "field 'progressPm25'", LineProgressbar.class);
    target.progressNo2 = Utils.findRequiredViewAsType(source, R.id.progress_no2, "field 'progressNo2'", LineProgressbar.class);
    target.progressSo2 = Utils.findRequiredViewAsType(source, R.id.progress_so2, "field 'progressSo2'", LineProgressbar.class);
    target.progressO3 = Utils.findRequiredViewAsType(source, R.id.progress_o3, "field 'progressO3'", LineProgressbar.class);
    target.progressCo = Utils.findRequiredViewAsType(source, R.id.progress_co, "field 'progressCo'", LineProgressbar.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the views are nulled, so a second unbind
    // sees null and throws instead of running again.
    AirQualityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity no longer holds its views, and any code that reads these
    // fields gets null, so updateAir must not run after unbind.
    target.iv_bg = null;
    target.titlebar = null;
    target.tvOldTime = null;
    target.rvStation = null;
    target.rvFiveAir = null;
    target.scrollView = null;
    target.rpbAqi = null;
    target.tvPm10 = null;
    target.tvPm25 = null;
    target.tvNo2 = null;
    target.tvSo2 = null;
    target.tvO3 = null;
    target.tvCo = null;
    target.progressPm10 = null;
    target.progressPm25 = null;
    target.progressNo2 = null;
    target.progressSo2 = null;
    target.progressO3 = null;
    target.progressCo = null;
  }
}
