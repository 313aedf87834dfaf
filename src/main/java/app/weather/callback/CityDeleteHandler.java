/*
 * CityAdapter.DeleteListener that only stores the CommonCityActivity passed in, in a public final
 * field, so the delete click code can reach the page.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.adapter.CityAdapter;

/**
 * 常用城市列表的删除监听：CityDeleteClickListener 通过它刷新页面的列表
 */
public final class CityDeleteHandler implements CityAdapter.DeleteListener {

    public final CommonCityActivity activity;

    public CityDeleteHandler(CommonCityActivity activity) {
        this.activity = activity;
    }
}
