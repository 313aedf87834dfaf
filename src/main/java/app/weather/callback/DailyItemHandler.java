/*
 * DailyAdapter.ItemListener that only keeps the HomeActivity it was built with, typed as
 * MActivity, for the daily detail click code.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import app.weather.adapter.DailyAdapter;

/**
 * 首页逐天预报的条目监听：DailyDetailClickListener 用它的页面打开当天详情
 */
public final class DailyItemHandler implements DailyAdapter.ItemListener {

    public final MActivity activity;

    public DailyItemHandler(HomeActivity activity) {
        this.activity = activity;
    }
}
