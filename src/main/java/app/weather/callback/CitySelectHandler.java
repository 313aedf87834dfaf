/*
 * SearchCityAdapter.SelectListener that only stores the CommonCityActivity passed in, in a public
 * final field, so the add click code can reach the page.
 */
package app.weather.callback;

import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.adapter.SearchCityAdapter;

/**
 * 城市搜索结果的选择监听：CityAddClickListener 通过它读取搜索结果并关闭页面
 */
public final class CitySelectHandler implements SearchCityAdapter.SelectListener {

    public final CommonCityActivity activity;

    public CitySelectHandler(CommonCityActivity activity) {
        this.activity = activity;
    }
}
