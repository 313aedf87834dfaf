/*
 * Parses the daily forecast response for HomeActivity. With code 200 it shows the first entry's
 * high and low temperatures and hands the whole list to weatherAdapter. Parse errors and failed
 * requests end in a toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import java.util.List;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

public class DailyCallback implements OnHttpListener {
    public final HomeActivity activity;
    public DailyCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            if (200 == object.getInteger("code")) {
                List<DailyEntity> weatherEntities = JSON.parseArray(object.getString("daily"), DailyEntity.class);
                // A missing or empty daily array returns quietly, leaving the previous
                // temperatures and rows on screen.
                if (weatherEntities == null || weatherEntities.size() == 0) {
                    return;
                }
                // With tempMax 28 and tempMin 19 the two views read "28℃ / " and "19℃", which
                // together show "28℃ / 19℃".
                activity.tv_temp_height.setText(weatherEntities.get(0).getTempMax() + "℃ / ");
                activity.tv_temp_low.setText(weatherEntities.get(0).getTempMin() + "℃");
                activity.weatherAdapter.setData(weatherEntities);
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
