/*
 * Adapter for the daily forecast list. Each row is a DailyHolder built from one layout. Binding
 * fills the date, weekday, icon, weather text and temperatures from the DailyEntity at that
 * position. It also gives the row a click listener that carries that entity. Because DailyHolder
 * extends the inner BaseAdapter.ViewHolder, MAdapter is a BaseAdapter, so holders inflate through
 * it and are bound through onBindView.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

/**
 * Home screen list of daily forecasts, one row per DailyEntity: date, weekday, icon, weather text
 * and the high / low temperatures. The high is shown in the colour given to the constructor.
 */
public class DailyAdapter extends MAdapter<DailyEntity> {

    /** 最高温文字的颜色 */
    private final int textColor;

    /**
     * Stays null until a screen sets it. DailyDetailClickListener reads it on every click.
     */
    public ItemListener itemListener;

    /* 点击某一天时触发 */
    public interface ItemListener {
    }

    public DailyAdapter(Context context, int textColor) {
        super(context);
        this.textColor = textColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new DailyHolder();
    }

    public final class DailyHolder extends BaseAdapter.ViewHolder {

        public TextView dateText;
        public TextView weekText;
        public ImageView iconView;
        public TextView weatherText;
        public TextView tempMaxText;
        public TextView tempMinText;
        public LinearLayout container;

        private DailyHolder() {
            super(R.layout.item_daily_weather);
            dateText = findViewById(R.id.date_tv);
            weekText = findViewById(R.id.week_tv);
            iconView = findViewById(R.id.daily_icon_view);
            weatherText = findViewById(R.id.text_day_tv);
            tempMaxText = findViewById(R.id.temp_max_tv);
            tempMinText = findViewById(R.id.temp_min_tv);
            container = findViewById(R.id.container);
            // The colour is fixed for the whole adapter, so it is set once per holder rather than
            // on each bind.
            tempMaxText.setTextColor(textColor);
        }

        /**
         * Lets code that holds a DailyHolder reach its enclosing adapter.
         */
        DailyAdapter getAdapter() {
            return DailyAdapter.this;
        }

        @Override
        public void onBindView(int position) {
            DailyEntity dailyEntity = getItem(position);
            // A null item leaves the row's views as they were last bound, click listener included.
            if (dailyEntity == null) {
                return;
            }
            // Both the date and the weekday text come from the same fxDate string; the weekday
            // also needs the context.
            dateText.setText(DateUtils.dateSplit(dailyEntity.getFxDate()));
            weekText.setText(DateUtils.Week(getContext(), dailyEntity.getFxDate()));
            // The icon code must be numeric, or parseInt throws before the icon is set.
            WeatherUtil.changeIcon(iconView, Integer.parseInt(dailyEntity.getIconDay()));
            weatherText.setText(WeatherUtil.weatherStateText(getContext(), dailyEntity.getTextDay()));
            // Same form as today's line at the top: "28℃ / 19℃".
            tempMaxText.setText(dailyEntity.getTempMax() + "℃");
            tempMinText.setText(" / " + dailyEntity.getTempMin() + "℃");
            // A new listener per bind, so a click carries the day this row shows now.
            container.setOnClickListener(new DailyDetailClickListener(this, dailyEntity));
        }
    }
}
