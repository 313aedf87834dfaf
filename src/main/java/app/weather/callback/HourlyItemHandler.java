/*
 * Keeps the home activity it is built with, exposing it as the item listener for the hourly
 * adapter's rows.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import app.weather.adapter.HourlyAdapter;

/**
 * 首页逐小时预报的条目监听：HourlyDetailClickListener 用它的页面打开该小时详情
 */
public final class HourlyItemHandler implements HourlyAdapter.ItemListener {

    /**
     * Typed as the base MActivity, though only a HomeActivity can be passed in.
     */
    public final MActivity activity;

    public HourlyItemHandler(HomeActivity activity) {
        this.activity = activity;
    }
}
