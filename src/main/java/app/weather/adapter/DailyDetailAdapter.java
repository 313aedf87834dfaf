/*
 * Shows a full day forecast per DailyEntity in a horizontal list: day and night temperatures,
 * weather text and icons, wind for both halves of the day, and cloud, UV, visibility,
 * precipitation, humidity and pressure. onCreateViewHolder always returns a DailyDetailHolder,
 * whose constructor looks up twenty-two views in item_daily_detail once. onBindView formats each
 * raw string field by appending a unit or symbol or by passing it through WeatherUtil for
 * localized text. Icon codes are parsed to int and handed to WeatherUtil.changeIcon.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

public class DailyDetailAdapter extends MAdapter<DailyEntity> {


    public DailyDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyDetailHolder();
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The horizontal manager makes each day a card scrolled sideways; it is built from
        // getContext() rather than the parameter.
        return new WLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    public final class DailyDetailHolder extends BaseAdapter.ViewHolder{

        public TextView tempMaxText;
        public TextView tempMinText;
        public TextView weekText;
        public TextView dateText;
        public TextView textDayText;
        public TextView textNightText;
        public TextView wind360DayText;
        public TextView windDirDayText;
        public TextView windScaleDayText;
        public TextView windSpeedDayText;
        public TextView wind360NightText;
        public TextView windDirNightText;
        public TextView windScaleNightText;
        public TextView windSpeedNightText;
        public TextView cloudText;
        public TextView uvIndexText;
        public TextView visText;
        public TextView precipText;
        public TextView humidityText;
        public TextView pressureText;
        public ImageView iconDayView;
        public ImageView iconNightView;

        private DailyDetailHolder() {
            super(R.layout.item_daily_detail);
            tempMaxText=findViewById(R.id.temp_max_tv);
            tempMinText=findViewById(R.id.temp_min_tv);
            weekText=findViewById(R.id.week_tv);
            dateText=findViewById(R.id.date_tv);
            textDayText=findViewById(R.id.text_day_tv);
            textNightText=findViewById(R.id.text_night_tv);
            wind360DayText=findViewById(R.id.wind360_day_tv);
            windDirDayText=findViewById(R.id.wind_dir_day_tv);
            windScaleDayText=findViewById(R.id.wind_scale_day_tv);
            windSpeedDayText=findViewById(R.id.wind_speed_day_tv);
            wind360NightText=findViewById(R.id.wind360_night_tv);
            windDirNightText=findViewById(R.id.win_dir_night_tv);
            windScaleNightText=findViewById(R.id.wind_scale_night_tv);
            windSpeedNightText=findViewById(R.id.wind_speed_night_tv);
            cloudText=findViewById(R.id.cloud_tv);
            uvIndexText=findViewById(R.id.uv_index_tv);
            visText=findViewById(R.id.vis_tv);
            precipText=findViewById(R.id.precip_tv);
            humidityText=findViewById(R.id.humidity_tv);
            pressureText=findViewById(R.id.pressure_tv);
            iconDayView=findViewById(R.id.icon_day_view);
            iconNightView=findViewById(R.id.icon_night_view);
            LinearLayout container=findViewById(R.id.container);
        }

        @Override
        public void onBindView(int position) {
            DailyEntity dailyEntity=getItem(position);
            // A null entry returns before any view is set, so the holder keeps whatever the
            // previous binding wrote.
            if (dailyEntity==null) {
                return;
            }
            // Values arrive as strings and get only a degree sign appended, e.g. a max of "28" is
            // shown as "28°"; no unit conversion happens.
            tempMaxText.setText(dailyEntity.getTempMax()+"°");
            tempMinText.setText(dailyEntity.getTempMin()+"°");
            weekText.setText(DateUtils.Week(getContext(), dailyEntity.getFxDate()));
            dateText.setText(DateUtils.dateSplit(dailyEntity.getFxDate()));
            // Day and night weather text go through weatherStateText so the raw condition string
            // is shown in the app's language.
            textDayText.setText(WeatherUtil.weatherStateText(getContext(), dailyEntity.getTextDay()));
            textNightText.setText(WeatherUtil.weatherStateText(getContext(), dailyEntity.getTextNight()));
            // Wind direction is given twice: the bearing in degrees, e.g. "225" becomes "225°",
            // and the localized compass name from windDirLanguageChange.
            wind360DayText.setText(dailyEntity.getWind360Day()+"°");
            windDirDayText.setText(WeatherUtil.windDirLanguageChange(getContext(), dailyEntity.getWindDirDay()));
            // Scale and speed append localized unit strings from resources, so a speed of "12"
            // becomes "12" followed by R.string.Wind_unit with no separator added here.
            windScaleDayText.setText(dailyEntity.getWindScaleDay()+getContext().getString(R.string.Wind_Scale));
            windSpeedDayText.setText(dailyEntity.getWindSpeedDay()+getContext().getString(R.string.Wind_unit));
            wind360NightText.setText(dailyEntity.getWind360Night()+"°");
            windDirNightText.setText(WeatherUtil.windDirLanguageChange(getContext(), dailyEntity.getWindDirNight()));
            // The night wind fields repeat the same formatting as the day ones, using the Night
            // getters.
            windScaleNightText.setText(dailyEntity.getWindScaleNight()+getContext().getString(R.string.Wind_Scale));
            windSpeedNightText.setText(dailyEntity.getWindSpeedNight()+getContext().getString(R.string.Wind_unit));
            // Cloud cover and, below, humidity are shown as the raw number with a percent sign,
            // e.g. "40" becomes "40%".
            cloudText.setText(dailyEntity.getCloud()+"%");
            // The UV index is matched as an exact string: "1" through "5" pick uv_level_1 to
            // uv_level_5, and anything else, such as "6", "11" or " 3", falls to uv_level_default.
            // A null index throws NullPointerException, as any switch on a null String does.
            String uvIndex=dailyEntity.getUvIndex();
            int uvLevelRes;
            switch (uvIndex) {
                case "1":
                    uvLevelRes=R.string.uv_level_1;
                    break;
                case "2":
                    uvLevelRes=R.string.uv_level_2;
                    break;
                case "3":
                    uvLevelRes=R.string.uv_level_3;
                    break;
                case "4":
                    uvLevelRes=R.string.uv_level_4;
                    break;
                case "5":
                    uvLevelRes=R.string.uv_level_5;
                    break;
                default:
                    uvLevelRes=R.string.uv_level_default;
                    break;
            }
            uvIndexText.setText(getContext().getString(uvLevelRes));
            // Visibility and precipitation take their units from resources, while pressure appends
            // the fixed text "hPa", which is not localized.
            visText.setText(dailyEntity.getVis()+getContext().getString(R.string.Vis_unit));
            precipText.setText(dailyEntity.getPrecip()+getContext().getString(R.string.Precip_unit));
            humidityText.setText(dailyEntity.getHumidity()+"%");
            pressureText.setText(dailyEntity.getPressure()+"hPa");
            // Integer.parseInt throws NumberFormatException on a null or non-numeric icon code; if
            // the day code fails, the night icon is never set for this bind.
            WeatherUtil.changeIcon(iconDayView, Integer.parseInt(dailyEntity.getIconDay()));
            WeatherUtil.changeIcon(iconNightView, Integer.parseInt(dailyEntity.getIconNight()));
        }
    }
}
