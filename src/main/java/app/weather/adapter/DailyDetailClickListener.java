/*
 * Opens a DailyWeatherDialog for the clicked day's DailyEntity, using the context of the activity
 * held by the registered DailyItemHandler.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.entity.DailyEntity;

import app.ui.dialog.DailyWeatherDialog;
import app.weather.callback.DailyItemHandler;
import com.zenlavel.yunjiwan.base.MActivity;

public final class DailyDetailClickListener implements View.OnClickListener {
    public final DailyAdapter.DailyHolder holder;
    public final DailyEntity daily;

    public DailyDetailClickListener(DailyAdapter.DailyHolder holder, DailyEntity daily) {
        this.holder = holder;
        this.daily = daily;
    }

    @Override
    public final void onClick(View v) {
        DailyAdapter.ItemListener listener = holder.getAdapter().itemListener;
        // A null itemListener or a null bound entity makes the click a no-op, and a listener of
        // any type other than DailyItemHandler fails the cast.
        if (listener != null) {
            // the registered handler's activity opens the detail dialog
            MActivity activity = ((DailyItemHandler) listener).activity;
            if (daily != null) {
                new DailyWeatherDialog(activity.getContext(), daily).show();
            }
        }
    }
}
