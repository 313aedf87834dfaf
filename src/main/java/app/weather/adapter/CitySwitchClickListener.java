/*
 * Switches the current city: a click on a saved row posts a SwitchCity event carrying the row's
 * location name, then closes the activity behind the registered handler.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.helper.EventBusUtils;

import app.weather.callback.CitySwitchHandler;

/* 切换城市时触发 */
public final class CitySwitchClickListener implements View.OnClickListener {
    public final CityAdapter.CityViewHolder holder;
    public final ResidentCity city;

    public CitySwitchClickListener(CityAdapter.CityViewHolder holder, ResidentCity city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {
        CityAdapter.SwitchListener listener = holder.getAdapter().switchListener;
        // Nothing happens unless the adapter's switchListener is set and the bound city is
        // non-null.
        if (listener != null) {
            // the registered handler's activity performs the switch
            MActivity activity = ((CitySwitchHandler) listener).activity;
            if (city != null) {
                // The event goes out before finish(). It uses the same code that
                // CityAddClickListener posts after saving a new city.
                EventBusUtils.post(new EventMessage.Builder<>().setCode(Constant.SwitchCity).setEvent(city.getLocation())
                        .create());
                activity.finish();
            }
        }
    }
}
