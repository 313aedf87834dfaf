/*
 * Opens an HourlyWeatherDialog for the clicked hour's HourlyBean, using the context of the
 * activity held by the registered HourlyItemHandler.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.entity.HourlyBean;

import app.ui.dialog.HourlyWeatherDialog;
import app.weather.callback.HourlyItemHandler;
import com.zenlavel.yunjiwan.base.MActivity;

public final class HourlyDetailClickListener implements View.OnClickListener {
    public final HourlyAdapter.HourlyHolder holder;
    public final HourlyBean hourly;

    public HourlyDetailClickListener(HourlyAdapter.HourlyHolder holder, HourlyBean hourly) {
        this.holder = holder;
        this.hourly = hourly;
    }

    @Override
    public final void onClick(View v) {
        HourlyAdapter.ItemListener listener = holder.getAdapter().listener;
        // A null listener or a null bound bean makes the click a no-op, and a listener of any type
        // other than HourlyItemHandler fails the cast.
        if (listener != null) {
            // the registered handler's activity opens the detail dialog
            MActivity activity = ((HourlyItemHandler) listener).activity;
            if (hourly != null) {
                new HourlyWeatherDialog(activity.getContext(), hourly).show();
            }
        }
    }
}
