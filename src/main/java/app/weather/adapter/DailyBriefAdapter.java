/*
 * Renders DailyBean entries as day cards in a horizontal list: weekday and date from the forecast
 * date, the air quality index, a localized category and the primary pollutant.
 * generateDefaultLayoutManager supplies the horizontal layout manager, and onCreateViewHolder
 * returns a DailyBriefHolder for every viewType. onBindView copies one bean's fields into the
 * TextViews the holder cached when it was created.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.DailyBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

public class DailyBriefAdapter extends MAdapter<DailyBean> {
    public DailyBriefAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Horizontal orientation lays the days side by side; the manager is built from
        // getContext(), not from the context parameter.
        return new WLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyBriefHolder();
    }

    public final class DailyBriefHolder extends BaseAdapter.ViewHolder{

        public TextView weekText;
        public TextView dateText;
        public TextView aqiText;
        public TextView categoryText;
        public TextView primaryText;

        private DailyBriefHolder() {
            super(R.layout.item_daily_brief);
            weekText=findViewById(R.id.week_tv);
            dateText=findViewById(R.id.date_tv);
            aqiText=findViewById(R.id.aqi_tv);
            categoryText=findViewById(R.id.category_tv);
            primaryText=findViewById(R.id.primary_tv);
            LinearLayout container=findViewById(R.id.container);
        }

        @Override
        public void onBindView(int position) {
            DailyBean dailyBean=getItem(position);
            // A null item returns before any setText, so a recycled holder keeps the text of the
            // day it showed before.
            if (dailyBean==null) {
                return;
            }
            // Weekday and date are both derived from the same fxDate string, each through its own
            // DateUtils formatter.
            weekText.setText(DateUtils.Week(getContext(), dailyBean.getFxDate()));
            dateText.setText(DateUtils.dateSplit(dailyBean.getFxDate()));
            aqiText.setText(dailyBean.getAqi());
            // The raw category is passed through WeatherUtil so it appears in the app's language
            // rather than as received.
            categoryText.setText(WeatherUtil.airQualityLanguageChange(getContext(), dailyBean.getCategory()));
            // Only the exact literal "NA" is replaced by the localized R.string.NA; any other
            // pollutant name is shown unchanged, and a null primary throws because equals is
            // called on it.
            primaryText.setText(dailyBean.getPrimary().equals("NA")?getContext().getString(R.string.NA):dailyBean.getPrimary());
        }
    }
}
