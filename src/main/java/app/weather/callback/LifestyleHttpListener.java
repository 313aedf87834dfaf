/*
 * HTTP callback for life indices. A 200 response's "daily" array is parsed into LifeEntity items
 * and handed to the given adapter, or to the lifestyle page's lifeAdapter. Errors reach the
 * activity as toasts.
 */
package app.weather.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.ui.activity.LifestyleActivity;

import java.util.List;

import lib.base.http.listener.OnHttpListener;

import static support.debug.Logger.print;

/**
 * Loads every life index ("daily") into a page's list: the lifestyle page's, or the one given.
 */
public class LifestyleHttpListener implements OnHttpListener {
    public final MActivity activity;
    public final MAdapter<LifeEntity> adapter;

    public LifestyleHttpListener(LifestyleActivity activity) {
        // lifeAdapter is read once here, so the listener must be built after the page has assigned
        // it, and a later reassignment is not seen.
        this(activity, activity.lifeAdapter);
    }

    public LifestyleHttpListener(MActivity activity, MAdapter<LifeEntity> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onSucceed(Object data) {
        print(data.toString());
        try {
            JSONObject object = JSON.parseObject(data.toString());
            // A non-200 code leaves the adapter's current data in place.
            if (200 == object.getInteger("code")) {
                List<LifeEntity> lifeList = JSON.parseArray(object.getString("daily"), LifeEntity.class);
                adapter.setData(lifeList);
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
