package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.ui.activity.LifestyleActivity;

import java.util.List;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

/**
 * Loads every life index ("daily") into the lifestyle page's list.
 */
public class LifestyleHttpListener implements OnHttpListener {
    public final LifestyleActivity activity;
    public LifestyleHttpListener(LifestyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            if (200 == object.getInteger("code")) {
                List<LifeEntity> lifeList = JSON.parseArray(object.getString("daily"), LifeEntity.class);
                activity.lifeAdapter.setData(lifeList);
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
