/*
 * Shows one air-quality card per monitoring station in a horizontal list, filling the holder's
 * text views directly from each StationBean. Rows get no click handling, because binding only
 * writes text.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.StationBean;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

public class StationAdapter extends MAdapter {

    public StationAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The list is HORIZONTAL and not reversed, unlike the vertical city adapters in this
        // package.
        return new WLinearLayoutManager(getContext(),  RecyclerView.HORIZONTAL,false);
    }

    /**
     * Java runs these field initializers after the super(...) call in the constructor, so the
     * lookups happen once BaseAdapter.ViewHolder has been given the item_station_air_quality
     * layout.
     */
    public final class StationViewHolder extends BaseAdapter.ViewHolder {

        public TextView tvName = findViewById(R.id.tv_location_name);
        public TextView tvCategory = findViewById(R.id.tv_category);
        public TextView tvAqi = findViewById(R.id.tv_aqi);
        public TextView tvPrimary = findViewById(R.id.tv_primary);
        public TextView tvPm10 = findViewById(R.id.tv_pm10);
        public TextView tvPm25 = findViewById(R.id.tv_pm2p5);
        public TextView tvNo2 = findViewById(R.id.tv_no2);
        public TextView tvSo2 = findViewById(R.id.tv_so2);
        public TextView tvO3 = findViewById(R.id.tv_o3);
        public TextView tvCo = findViewById(R.id.tv_co);
        private LinearLayout container = findViewById(R.id.ll_tips_root);

        private StationViewHolder() {
            super(R.layout.item_station_air_quality);
        }

        @Override
        public void onBindView(int position) {
            final StationBean data = (StationBean) getItem(position);
            // A null item leaves the holder showing whatever it was last bound to.
            if (data == null) { return; }

            tvName.setText(data.getName());

            // The category string is converted by WeatherUtil.airQualityLanguageChange rather than
            // shown raw, as AirQualityCallback also does for the home screen.
            tvCategory.setText(WeatherUtil.airQualityLanguageChange(getContext(),data.getCategory()));

            tvAqi.setText(data.getAqi());
            // "NA" as the primary pollutant is replaced by the label_not_available string, and any
            // other value is shown as received.
            tvPrimary.setText(data.getPrimary().equals("NA")?getContext().getString(R.string.label_not_available):data.getPrimary());

            // The pollutant readings are shown as the bean returns them, with no formatting.
            tvPm10.setText(data.getPm10());
            tvPm25.setText(data.getPm2p5());
            tvNo2.setText(data.getNo2());
            tvSo2.setText(data.getSo2());
            tvO3.setText(data.getO3());
            tvCo.setText(data.getCo());
        }
    }
}
