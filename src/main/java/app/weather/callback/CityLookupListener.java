/*
 * HTTP callback for the station-name lookup. On a 200 response it takes the first location's id
 * and starts both air-quality requests for it. A parse failure shows the data-error toast, and a
 * failed request shows the exception message.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.ui.activity.AirQualityActivity;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

/**
 * Exact lookup of the air-quality page's station name. The first match's id loads the current
 * air quality and the 5-day forecast. Responses whose "code" is not 200 load nothing.
 */
public class CityLookupListener implements OnHttpListener {
    public final AirQualityActivity activity;
    public CityLookupListener(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            // getInteger returns an Integer that is unboxed here, so a response without "code"
            // throws NullPointerException into the catch and shows the data-error toast.
            if (200 == object.getInteger("code")) {
                // Only the first match is used; an empty array throws into the catch below.
                String id = object.getJSONArray("location").getJSONObject(0).getString("id");
                AirQualityActivity.loadNowAirQuality(activity, id);
                AirQualityActivity.loadFiveAirQuality(activity, id);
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
