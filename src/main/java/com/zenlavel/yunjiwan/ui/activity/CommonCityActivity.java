/*
 * Manages saved cities. It lists the ResidentCity rows stored through LitePal and lets handlers
 * switch to or delete a city from that list. It also searches as the query text changes, and
 * CitySelectHandler handles a picked result. The saved list and an empty-state layout swap
 * visibility depending on whether any rows exist. showNormalList restores that view after a
 * search, using the list already loaded.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.LocationBean;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.widget.ClearEditText;

import app.weather.callback.CityDeleteHandler;
import app.weather.callback.CitySwitchHandler;
import app.weather.callback.CitySelectHandler;
import app.weather.callback.QueryTextWatcher;
import app.weather.adapter.CityAdapter;
import app.weather.adapter.SearchCityAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 常用城市管理页面
 */
public class CommonCityActivity extends MActivity {

    public static final int DEFAULT_TYPE = 0;

    @BindView(2131231209)
    public RelativeLayout rl_back;

    @BindView(2131231236)
    public WrapRecyclerView rvCommonlyUsed;
    @BindView(2131231251)
    public WrapRecyclerView rvSearch;

    @BindView(2131231040)
    public LinearLayout layNormal;

    @BindView(R.id.edit_query)
    public ClearEditText editQuery;

    //数据库常用城市列表
    public List<ResidentCity> residentCities;

    /**
     * Starts as an empty list rather than null, so it can be read before any search.
     */
    public List<LocationBean> searchResults = new ArrayList<>();


    public CityAdapter commonlyUsedAdapter;
    public SearchCityAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return 2131427357;
    }

    @Override
    public void initData() {


        // Clicks on the back area reach onClick below.
        setOnClickListener(rl_back);

        commonlyUsedAdapter = new CityAdapter(getContext());
        //点击城市列表，切换到该城市
        commonlyUsedAdapter.switchListener = new CitySwitchHandler(this);
        //删除城市
        commonlyUsedAdapter.deleteListener = new CityDeleteHandler(this);
        rvCommonlyUsed.setAdapter(commonlyUsedAdapter);

        searchAdapter = new SearchCityAdapter(getContext());
        searchAdapter.selectListener = new CitySelectHandler(this);
        rvSearch.setAdapter(searchAdapter);

        // This must come after the adapters are created, because it hands the rows to
        // commonlyUsedAdapter.
        loadCommonlyUsedCities();

        editQuery.addTextChangedListener(new QueryTextWatcher(this));


    }


    /**
     * 读取数据库中的常用城市
     */
    public final void loadCommonlyUsedCities() {
        // Every call rereads all rows; when none are found the adapter is not updated, only
        // hidden.
        residentCities = LitePal.findAll(ResidentCity.class);
        if (residentCities != null && residentCities.size() > 0) {
            rvCommonlyUsed.setVisibility(View.VISIBLE);
            layNormal.setVisibility(View.GONE);
            commonlyUsedAdapter.setData(residentCities);//加载常用城市
        } else {
            rvCommonlyUsed.setVisibility(View.GONE);
            layNormal.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 恢复常规列表
     */
    public final void showNormalList() {
        rvSearch.setVisibility(View.GONE);
        // Uses the list cached by the last load without reading the database, so after the saved
        // cities change, call loadCommonlyUsedCities instead.
        if (residentCities != null && residentCities.size() > 0) {
            rvCommonlyUsed.setVisibility(View.VISIBLE);
            layNormal.setVisibility(View.GONE);
        } else {
            rvCommonlyUsed.setVisibility(View.GONE);
            layNormal.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }


    @Override
    public void onClick(View v) {
        if (v == rl_back) {//返回
            finish();
        }
    }


}
