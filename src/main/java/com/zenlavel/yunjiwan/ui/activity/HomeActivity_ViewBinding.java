/*
 * Binds every @BindView field of the home screen to its view in a given root view, and clears
 * those fields again on unbind. The constructor does all lookups at once, so each field is set
 * before initData can read it. unbind() nulls each field and may be called only once per binding.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlavel.yunjiwan.R;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.WhiteWindmills;

public class HomeActivity_ViewBinding implements Unbinder
{
  /**
   * The activity whose fields are filled. It is set to null by unbind(), which marks the binding
   * as cleared.
   */
  public HomeActivity target;

  /**
   * Each lookup finds the view by id in source and casts it to the field's type. A missing view or
   * a view of the wrong type fails here, and the quoted field description names the field in the
   * error.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source)
  {
    this.target = target;
    // The ids are integer literals, so they must match the resource ids of the layout that source
    // was inflated from.
    target.tvCity = Utils.findRequiredViewAsType(source, 2131231400, "field 'tvCity'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, 2131230995, "field 'iv_bg'", ImageView.class);

    target.tv_temp_height = Utils.findRequiredViewAsType(source, 2131231472, "field 'tv_temp_height'", TextView.class);
    target.tv_temp_low = Utils.findRequiredViewAsType(source, 2131231474, "field 'tv_temp_low'", TextView.class);
    target.tv_precipitation = Utils.findRequiredViewAsType(source, 2131231454, "field 'tv_precipitation'", TextView.class);
    target.tv_prec_more = Utils.findRequiredViewAsType(source, 2131231451, "field 'tv_prec_more'", TextView.class);
    target.rl_map = Utils.findRequiredViewAsType(source, 2131231217, "field 'rl_map'", RelativeLayout.class);
    target.laySlideArea = Utils.findRequiredViewAsType(source, 2131231039, "field 'laySlideArea'", RelativeLayout.class);
    target.rl_set = Utils.findRequiredViewAsType(source, 2131231224, "field 'rl_set'", RelativeLayout.class);
    target.tv_more_air = Utils.findRequiredViewAsType(source, 2131231436, "field 'tv_more_air'", TextView.class);
    target.tv_more_daily = Utils.findRequiredViewAsType(source, 2131231437, "field 'tv_more_daily'", TextView.class);
    target.tv_more_lifestyle = Utils.findRequiredViewAsType(source, 2131231438, "field 'tv_more_lifestyle'", TextView.class);
    target.tv_air_info = Utils.findRequiredViewAsType(source, 2131231389, "field 'tv_air_info'", TextView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, 2131231477, "field 'tv_temperature'", TextView.class);
    target.tv_wind_direction = Utils.findRequiredViewAsType(source, 2131231509, "field 'tv_wind_direction'", TextView.class);
    target.tv_wind_power = Utils.findRequiredViewAsType(source, 2131231511, "field 'tv_wind_power'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, 2131231426, "field 'tv_info'", TextView.class);
    target.wwBig = Utils.findRequiredViewAsType(source, 2131231548, "field 'wwBig'", WhiteWindmills.class);
    target.wwSmall = Utils.findRequiredViewAsType(source, 2131231549, "field 'wwSmall'", WhiteWindmills.class);
    target.iv_location = Utils.findRequiredViewAsType(source, 2131231010, "field 'iv_location'", ImageView.class);
    target.tvPm10 = Utils.findRequiredViewAsType(source, 2131231448, "field 'tvPm10'", TextView.class);
    target.tvPm25 = Utils.findRequiredViewAsType(source, 2131231449, "field 'tvPm25'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, 2131231440, "field 'tvNo2'", TextView.class);
    target.tvSo2 = Utils.findRequiredViewAsType(source, 2131231464, "field 'tvSo2'", TextView.class);
    target.tvO3 = Utils.findRequiredViewAsType(source, 2131231442, "field 'tvO3'", TextView.class);
    target.tvCo = Utils.findRequiredViewAsType(source, 2131231404, "field 'tvCo'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, 2131231481, "field 'tv_title'", TextView.class);
    target.rv_life = Utils.findRequiredViewAsType(source, 2131231245, "field 'rv_life'", WrapRecyclerView.class);
    target.rv_weather = Utils.findRequiredViewAsType(source, 2131231256, "field 'rv_weather'", WrapRecyclerView.class);
    target.rv_hourly = Utils.findRequiredViewAsType(source, 2131231243, "field 'rv_hourly'", WrapRecyclerView.class);
    target.rv_minute = Utils.findRequiredViewAsType(source, 2131231247, "field 'rv_minute'", WrapRecyclerView.class);
    target.rpbAqi = Utils.findRequiredViewAsType(source, 2131231231, "field 'rpbAqi'", RoundProgressBar.class);
    // scrollView is the only field looked up by its R.id constant; all the others use literal ids.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_solar = Utils.findRequiredViewAsType(source, 2131231465, "field 'tv_solar'", TextView.class);
    target.tv_lunar = Utils.findRequiredViewAsType(source, 2131231432, "field 'tv_lunar'", TextView.class);
  }

  /**
   * After unbind() any view field read on the activity is null, so code that runs later must not
   * touch these views.
   */
  @Override
  public void unbind()
  {
    HomeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the state is marked as cleared before any field
    // is reset.
    this.target = null;

    // Each field is set to null so that the activity no longer holds references to its views.
    target.tvCity = null;
    target.iv_bg = null;
    target.tv_temp_height = null;
    target.tv_temp_low = null;
    target.tv_precipitation = null;
    target.tv_prec_more = null;
    target.rl_map = null;
    target.laySlideArea = null;
    target.rl_set = null;
    target.tv_more_air = null;
    target.tv_more_daily = null;
    target.tv_more_lifestyle = null;
    target.tv_air_info = null;
    target.tv_temperature = null;
    target.tv_wind_direction = null;
    target.tv_wind_power = null;
    target.tv_info = null;
    target.wwBig = null;
    target.wwSmall = null;
    target.iv_location = null;
    target.tvPm10 = null;
    target.tvPm25 = null;
    target.tvNo2 = null;
    target.tvSo2 = null;
    target.tvO3 = null;
    target.tvCo = null;
    target.tv_title = null;
    target.rv_life = null;
    target.rv_weather = null;
    target.rv_hourly = null;
    target.rv_minute = null;
    target.rpbAqi = null;
    target.scrollView = null;
    target.tv_solar = null;
    target.tv_lunar = null;
  }
}
