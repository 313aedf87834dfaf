package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.helper.EventBusUtils;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import app.weather.callback.CitySelectHandler;

/* 添加位置时触发 */
public final class CityAddClickListener implements View.OnClickListener {
    public final SearchCityAdapter.LocationViewHolder holder;
    public final int index;

    /**
     * index is the adapter position at bind time. It is used to read activity.searchResults, so
     * that list must match the adapter's rows in the same order.
     */
    public CityAddClickListener(SearchCityAdapter.LocationViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        SearchCityAdapter.SelectListener listener = holder.getAdapter().selectListener;
        if (listener != null) {
            // the registered handler's activity stores the chosen location as a city
            CommonCityActivity activity = ((CitySelectHandler) listener).activity;
            ResidentCity city = new ResidentCity();
            // All fields are copied from the same search result. Note that adm1 goes to
            // parent_city and adm2 goes to admin_area.
            city.setLocation(activity.searchResults.get(index).getName());
            city.setParent_city(activity.searchResults.get(index).getAdm1());
            city.setAdmin_area(activity.searchResults.get(index).getAdm2());
            city.setCnty(activity.searchResults.get(index).getCountry());
            city.save();
            // Only a successful save posts the city's name under Constant.SwitchCity and closes
            // the screen. On failure a toast shows and the screen stays open.
            if (city.save()) {
                EventBusUtils.post(new EventMessage.Builder<>().setCode(Constant.SwitchCity)
                        .setEvent(activity.searchResults.get(index).getName()).create());
                activity.finish();
            } else {
                activity.toast("添加城市失败");
            }
        }
    }
}
