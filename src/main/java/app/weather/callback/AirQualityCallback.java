/*
 * Handles the current air-quality response for HomeActivity. It parses the JSON body and, when
 * code is 200, sets up the activity's RoundProgressBar ring and fills the pollutant text views
 * from the "now" object. Any exception during parsing or setup ends in a toast, and so does a
 * failed request.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

public class AirQualityCallback implements OnHttpListener {
    public final HomeActivity activity;
    public AirQualityCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            // A missing code unboxes null and throws, which lands in the catch. Any code other
            // than 200 is dropped with no message.
            if (200 == object.getInteger("code")) {
                JSONObject jsonObject = object.getJSONObject("now");
                String aqi = jsonObject.getString("aqi");
                String category = jsonObject.getString("category");
                String pm10 = jsonObject.getString("pm10");
                String pm25 = jsonObject.getString("pm2p5");
                String no2 = jsonObject.getString("no2");
                String so2 = jsonObject.getString("so2");
                String co = jsonObject.getString("co");
                String o3 = jsonObject.getString("o3");
                RoundProgressBar rpbAqi = activity.rpbAqi;
                // The ring is scaled from 0 to 300 with the labels "0" and "300". An aqi of "75"
                // sets progress to 75 of 300 and shows "75" as the prefix text.
                rpbAqi.maxProgress = 300;
                rpbAqi.intermediatePointText = "0";
                rpbAqi.intermediatePointTextSize = 32.0F;
                rpbAqi.maxText = "300";
                rpbAqi.maxTextSize = 32.0F;
                // Float.valueOf throws NumberFormatException for a non-numeric aqi, and the catch
                // turns that into the 数据异常 toast before the text views below are updated.
                rpbAqi.setProgress(Float.valueOf(aqi));
                int circleColor = activity.getResources().getColor(R.color.gray);
                // A colour of 0 throws, which stops the rest of the setup through the same catch.
                if (circleColor == 0) {
                    throw new IllegalArgumentException("Color can no be 0");
                }
                rpbAqi.circleColor = circleColor;
                int circleProgressColor = activity.getResources().getColor(R.color.white);
                if (circleProgressColor == 0) {
                    throw new IllegalArgumentException("Color can no be 0");
                }
                rpbAqi.circleProgressColor = circleProgressColor;
                rpbAqi.title = WeatherUtil.airQualityLanguageChange(activity.getContext(), category);
                rpbAqi.titleSize = 44.0F;
                rpbAqi.prefixText = aqi;
                rpbAqi.prefixTextSize = 64.0F;
                rpbAqi.intermediatePointText = "0";
                int intermediatePointColor = activity.getResources().getColor(R.color.gray);
                if (intermediatePointColor == 0) {
                    throw new IllegalArgumentException("Color value can not be less than 0");
                }
                rpbAqi.intermediatePointColor = intermediatePointColor;
                // The text views are written only after the whole ring setup succeeds, so a
                // failure above leaves them at their previous values.
                activity.tv_air_info.setText("空气 " + WeatherUtil.airQualityLanguageChange(activity.getContext(), category));
                activity.tvPm10.setText(pm10);
                activity.tvPm25.setText(pm25);
                activity.tvNo2.setText(no2);
                activity.tvSo2.setText(so2);
                activity.tvO3.setText(o3);
                activity.tvCo.setText(co);
            }
        } catch (Exception e) {
            activity.toast("数据异常");
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Exception e) {
        // The toast shows the exception's message as it is.
        activity.toast(e.getMessage());
    }
}
