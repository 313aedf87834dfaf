/*
 * Parses the minute-level precipitation response for HomeActivity. When code is 200 it shows the
 * summary text and passes the minutely entries to minuteAdapter, and errors end in a toast.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.MinutelyEntity;
import com.zenlavel.yunjiwan.ui.activity.HomeActivity;

import java.util.List;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

public class MinutelyCallback implements OnHttpListener {
    public final HomeActivity activity;
    public MinutelyCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            if (200 == object.getInteger("code")) {
                // The summary is written before the list is parsed, so a malformed minutely field
                // still leaves the new summary on screen next to the error toast.
                activity.tv_precipitation.setText(object.getString("summary"));
                List<MinutelyEntity> weatherEntities = JSON.parseArray(object.getString("minutely"), MinutelyEntity.class);
                // Unlike the daily and hourly callbacks, this one passes the parsed list to
                // setData without a null or empty check.
                activity.minuteAdapter.setData(weatherEntities);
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
