/*
 * Shows a multi-day forecast for one location. start puts the location id, city name and range
 * into the intent. initData reads them back, sets the city name as the title and requests that
 * range from the weather service. On code 200 the "daily" array is parsed into DailyEntity objects
 * and handed to the adapter.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import java.util.List;

import app.weather.adapter.DailyDetailAdapter;
import lib.base.http.config.RequestServer;
import lib.base.http.listener.OnHttpListener;
import lib.base.http.request.BaseRequest;
import lib.base.http.request.GetRequest;

/**
 * 多天预报：城市 "locationId" 在 "range"（如 "7d"）内每天的详情卡片，标题为 "cityName"
 */
public class MoreDailyActivity extends MActivity {

    public TitleBar titlebar;
    public WrapRecyclerView rv;
    public DailyDetailAdapter dailyAdapter;
    public String locationId;
    public String cityName;
    public String range;

    public static void start(Context context, String locationId, String cityName, String range) {
        Intent intent = new Intent(context, MoreDailyActivity.class);
        intent.putExtra("locationId", locationId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("range", range);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_daily;
    }

    @Override
    public void initView() {
        // initData reads titlebar and rv, so it depends on these lookups having run before it.
        titlebar = findViewById(R.id.titlebar);
        rv = findViewById(R.id.rv);
    }

    @Override
    public void initData() {
        locationId = getIntent().getStringExtra("locationId");
        cityName = getIntent().getStringExtra("cityName");
        range = getIntent().getStringExtra("range");
        titlebar.titleView.setText(cityName);
        dailyAdapter = new DailyDetailAdapter(getContext());
        rv.setAdapter(dailyAdapter);

        BaseRequest request = new GetRequest(this);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // The range becomes part of the path; for example, "7d" gives v7/weather/7d. A null
        // locationId or range is appended as the text "null".
        request.api("v7/weather/" + range + "?key=YOUR_QWEATHER_KEY&location=" + locationId);
        request.request(new HttpCallback<>(new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {
                try {
                    JSONObject resultJson = JSON.parseObject(result.toString());
                    // 其他 code 不处理，列表保持原样
                    if (200 == resultJson.getInteger("code")) {
                        // The "daily" field is read back as a string and parsed again into typed
                        // DailyEntity objects for the adapter.
                        List<DailyEntity> days = JSON.parseArray(resultJson.getString("daily"), DailyEntity.class);
                        dailyAdapter.setData(days);
                    }
                } catch (Exception e) {
                    toast("数据异常");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network failures show the exception's message in a toast and leave the list
                // unchanged.
                toast(e.getMessage());
            }
        }));
    }

    /**
     * No click listener is set in this class, so there are no taps to handle.
     */
    @Override
    public void onClick(View view) {
    }
}
