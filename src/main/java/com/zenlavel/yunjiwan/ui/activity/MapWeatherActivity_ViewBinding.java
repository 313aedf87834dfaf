/*
 * Connects a MapWeatherActivity to the views of its inflated layout and later cuts that
 * connection. The constructor looks up each view by resource id in a source view, casts it to the
 * declared widget type and stores it in the matching activity field. unbind() reverses this by
 * setting every one of those fields to null. The shared target reference is the only state: it is
 * set once in the constructor and cleared in unbind, which may run at most once.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zenlavel.yunjiwan.widget.SunView;
import com.zenlavel.yunjiwan.widget.horizonview.HourlyForecastView;
import com.zenlavel.yunjiwan.widget.horizonview.IndexHorizontalScrollView;

public class MapWeatherActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs; null afterwards, which is how a repeated
     * unbind is detected.
     */
    public MapWeatherActivity target;

    /**
     * The source view must already contain every listed id, so this should run once the activity's
     * content view is inflated. The lookups run in order, so a missing view stops the constructor
     * with fields before it already assigned and fields after it left unset.
     */
    public MapWeatherActivity_ViewBinding(MapWeatherActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is absent or the view is not of
        // the given class, and the quoted description names the field in that error.
        target.mapView = Utils.findRequiredViewAsType(source, 2131231078, "field 'mapView'", MapView.class);
        target.bottomSheetRay = Utils.findRequiredViewAsType(source, 2131230845, "field 'bottomSheetRay'", RelativeLayout.class);
        target.laySearch = Utils.findRequiredViewAsType(source, 2131231041, "field 'laySearch'", RelativeLayout.class);
        target.btnAutoLocation = Utils.findRequiredViewAsType(source, 2131230847, "field 'btnAutoLocation'", ImageView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, 2131231023, "field 'iv_search'", ImageView.class);
        target.tv_more_daily = Utils.findRequiredViewAsType(source, 2131231437, "field 'tv_more_daily'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, 2131231400, "field 'tvCity'", TextView.class);
        target.tvLineMaxTmp = Utils.findRequiredViewAsType(source, 2131231428, "field 'tvLineMaxTmp'", TextView.class);
        target.tvLineMinTmp = Utils.findRequiredViewAsType(source, 2131231429, "field 'tvLineMinTmp'", TextView.class);
        target.hsv = Utils.findRequiredViewAsType(source, 2131230972, "field 'hsv'", IndexHorizontalScrollView.class);
        target.hourly = Utils.findRequiredViewAsType(source, 2131230971, "field 'hourly'", HourlyForecastView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, 2131230923, "field 'edSearch'", EditText.class);
        target.ivClose = Utils.findRequiredViewAsType(source, 2131230999, "field 'ivClose'", ImageView.class);
        target.rvSevenDayDaily = Utils.findRequiredViewAsType(source, 2131231252, "field 'rvSevenDayDaily'", WrapRecyclerView.class);
        target.rvToadyDaily = Utils.findRequiredViewAsType(source, 2131231254, "field 'rvToadyDaily'", WrapRecyclerView.class);
        // sunView and moonView share the SunView class but resolve to two separate ids, giving two
        // independent instances.
        target.sunView = Utils.findRequiredViewAsType(source, 2131231326, "field 'sunView'", SunView.class);
        target.moonView = Utils.findRequiredViewAsType(source, 2131231110, "field 'moonView'", SunView.class);
        target.tv_moon_state = Utils.findRequiredViewAsType(source, 2131231435, "field 'tv_moon_state'", TextView.class);
        target.tvAir = Utils.findRequiredViewAsType(source, 2131231387, "field 'tvAir'", TextView.class);
        // This field is typed as the app's own LastLineSpaceTextView, so the layout must declare
        // that exact widget for the cast to succeed.
        target.tvTodayInfo = Utils.findRequiredViewAsType(source, 2131231484, "field 'tvTodayInfo'", LastLineSpaceTextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, 2131231477, "field 'tvTemperature'", TextView.class);
        target.tvUvIndex = Utils.findRequiredViewAsType(source, 2131231494, "field 'tvUvIndex'", TextView.class);
        target.tvHumidity = Utils.findRequiredViewAsType(source, 2131231424, "field 'tvHumidity'", TextView.class);
        target.tvPressure = Utils.findRequiredViewAsType(source, 2131231456, "field 'tvPressure'", TextView.class);
        target.tvWindInfo = Utils.findRequiredViewAsType(source, 2131231510, "field 'tvWindInfo'", TextView.class);
        target.tvWeatherStateTv = Utils.findRequiredViewAsType(source, 2131231502, "field 'tvWeatherStateTv'", TextView.class);
        target.ivWeather = Utils.findRequiredViewAsType(source, 2131231031, "field 'ivWeather'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method clear this.target first and still reach the
        // activity's fields below.
        MapWeatherActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field drops the activity's references to the view tree; activity
        // code that reads these fields after unbind will get null.
        target.mapView = null;
        target.bottomSheetRay = null;
        target.laySearch = null;
        target.btnAutoLocation = null;
        target.iv_search = null;
        target.tv_more_daily = null;
        target.tvCity = null;
        target.tvLineMaxTmp = null;
        target.tvLineMinTmp = null;
        target.hsv = null;
        target.hourly = null;
        target.edSearch = null;
        target.ivClose = null;
        target.rvSevenDayDaily = null;
        target.rvToadyDaily = null;
        target.sunView = null;
        target.moonView = null;
        target.tv_moon_state = null;
        target.tvAir = null;
        target.tvTodayInfo = null;
        target.tvTemperature = null;
        target.tvUvIndex = null;
        target.tvHumidity = null;
        target.tvPressure = null;
        target.tvWindInfo = null;
        target.tvWeatherStateTv = null;
        // This is the last of the fields assigned in the constructor, so a field added there needs
        // a matching line here.
        target.ivWeather = null;
    }
}
