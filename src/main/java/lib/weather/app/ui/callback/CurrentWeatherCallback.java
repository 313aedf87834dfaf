/*
 * Parses the response text as JSON and, when code is 200, writes the now object's temperature,
 * localized weather text, wind direction and wind scale into the home activity's text views.
 */
package lib.weather.app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

/**
 * Shows the current weather ("now") on the home screen: temperature, weather text and wind.
 */
public class CurrentWeatherCallback implements OnHttpListener {
    public final HomeActivity activity;
    public CurrentWeatherCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            // Any other code leaves the views unchanged. A missing code or now object throws, and
            // that, like any parse error, ends in the 数据异常 toast.
            if (200 == object.getInteger("code")) {
                JSONObject now = object.getJSONObject("now");
                activity.tv_temperature.setText(now.getString("temp") + "℃");
                activity.tv_info.setText(WeatherUtil.weatherStateText(activity.getContext(), now.getString("text")));
                activity.tv_wind_direction.setText(WeatherUtil.windDirLanguageChange(activity.getContext(), now.getString("windDir")));
                activity.tv_wind_power.setText(now.getString("windScale") + "级");
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Exception e) {
        // Transport failures show the exception's message as the toast.
        activity.toast(e.getMessage());
    }
}
