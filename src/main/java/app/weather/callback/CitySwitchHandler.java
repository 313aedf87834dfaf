/*
 * CityAdapter.SwitchListener that stores its CommonCityActivity typed as MActivity, so users of
 * the field see only MActivity's methods without a cast.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.adapter.CityAdapter;

/**
 * 常用城市列表的切换监听：CitySwitchClickListener 通过它拿到要关闭的页面
 */
public final class CitySwitchHandler implements CityAdapter.SwitchListener {

    public final MActivity activity;

    public CitySwitchHandler(CommonCityActivity activity) {
        this.activity = activity;
    }
}
