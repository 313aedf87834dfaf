/*
 * Deletes a saved city when its row's delete button is clicked, then has the owning activity
 * reload and show its list.
 */
package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import org.litepal.LitePal;

import app.weather.callback.CityDeleteHandler;

/* 删除城市时触发 */
public final class CityDeleteClickListener implements View.OnClickListener {
    public final CityAdapter.CityViewHolder holder;
    public final ResidentCity city;

    public CityDeleteClickListener(CityAdapter.CityViewHolder holder, ResidentCity city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {
        CityAdapter.DeleteListener listener = holder.getAdapter().deleteListener;
        // With no deleteListener registered the click does nothing, so the row is not deleted
        // either.
        if (listener != null) {
            // the registered handler's activity deletes the city and reloads its list
            CommonCityActivity activity = ((CityDeleteHandler) listener).activity;
            if (city != null) {
                LitePal.delete(ResidentCity.class, city.getId());
                // The reload runs after the database delete, so the rebuilt list no longer
                // contains the city.
                activity.loadCommonlyUsedCities();
                activity.showNormalList();
            }
        }
    }
}
