/*
 * HTTP callback for the 5-day air forecast. A 200 response's "daily" array is parsed into
 * DailyBean items and shown in the page's rvFiveAir list. Parse errors toast a data error, and
 * request failures toast the message.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.DailyBean;
import com.zenlavel.yunjiwan.ui.activity.AirQualityActivity;

import java.util.List;

import app.weather.adapter.DailyBriefAdapter;
import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

/**
 * Shows the 5-day air-quality forecast ("daily") on the air-quality page.
 */
public class FiveDayAirListener implements OnHttpListener {
    public final AirQualityActivity activity;
    public FiveDayAirListener(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            // Any code other than 200 leaves the list as it was, without a toast.
            if (200 == object.getInteger("code")) {
                List<DailyBean> dailyList = JSON.parseArray(object.getString("daily"), DailyBean.class);
                // Each successful response installs a fresh DailyBriefAdapter, so the list never
                // shows rows from an earlier response.
                DailyBriefAdapter dailyAdapter = new DailyBriefAdapter(activity.getContext());
                activity.rvFiveAir.setAdapter(dailyAdapter);
                dailyAdapter.setData(dailyList);
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Exception e) {
        activity.toast(e.getMessage());
    }
}
