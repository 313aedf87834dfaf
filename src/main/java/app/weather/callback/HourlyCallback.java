/*
 * Parses the hourly forecast response for HomeActivity. When code is 200 and the hourly array has
 * entries, it replaces hourlyAdapter's data. A parse error or a failed request shows a toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import java.util.List;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

public class HourlyCallback implements OnHttpListener {
    public final HomeActivity activity;
    public HourlyCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            // A missing code throws on unboxing and is caught, and other codes are ignored without
            // a message.
            if (200 == object.getInteger("code")) {
                List<HourlyBean> weatherEntities = JSON.parseArray(object.getString("hourly"), HourlyBean.class);
                // A null or empty list returns without calling setData, so the previous hourly
                // rows stay.
                if (weatherEntities == null || weatherEntities.size() == 0) {
                    return;
                }
                activity.hourlyAdapter.setData(weatherEntities);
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
