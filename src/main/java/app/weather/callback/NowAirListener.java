/*
 * HTTP callback for current air quality. On a 200 response it updates the page's air display,
 * fills the station list through a fresh StationAdapter and shows the update time. Parse errors
 * toast a data error, and failed requests toast the message.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.NowBean;
import com.zenlavel.yunjiwan.entity.StationBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.ui.activity.AirQualityActivity;

import java.util.List;

import app.weather.adapter.StationAdapter;
import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

/**
 * Fills the air-quality page from the current air quality: the ring and pollutant values ("now"),
 * the monitoring stations ("station") and the update time.
 */
public class NowAirListener implements OnHttpListener {
    public final AirQualityActivity activity;
    public NowAirListener(AirQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            if (200 == object.getInteger("code")) {
                NowBean now = JSON.parseObject(object.getString("now"), NowBean.class);
                // The steps run in order inside one try. If a later step throws, the air values
                // already shown stay, and only the station list or the update time is skipped.
                AirQualityActivity.updateAir(activity, now);
                List<StationBean> stations = JSON.parseArray(object.getString("station"), StationBean.class);
                StationAdapter stationAdapter = new StationAdapter(activity.getContext());
                // The adapter is attached before setData, the same order used for the five-day
                // list.
                activity.rvStation.setAdapter(stationAdapter);
                stationAdapter.setData(stations);
                // "2021-02-16T15:00+08:00" is shown as its local time, "15:00".
                activity.tvOldTime.setText("最近更新时间：" + DateUtils.updateTime(object.getString("updateTime")));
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
