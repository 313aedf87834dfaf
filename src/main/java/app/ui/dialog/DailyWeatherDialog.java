/*
 * Shows one day's forecast from a DailyEntity in a centered, cancelable dialog. The constructor
 * inflates the layout, looks up every field view by id, then fills each one from the entity.
 * Condition text and wind direction go through WeatherUtil for the context, and several values get
 * literal or localized unit suffixes. Clicks inside the dialog are ignored, so it closes only
 * through cancel or an outside touch.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.entity.DailyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

import app.base.BaseDialog;

public final class DailyWeatherDialog
        extends BaseDialog.Builder<DailyWeatherDialog> {

    @Override
    public void onClick(View v) {
    }

    public DailyWeatherDialog(Context context, DailyEntity dailyEntity) {
        super(context);
        this.setContentView(R.layout.dialog_daily_weather);
        this.setAnimStyle(R.style.Theme_Dialog);
        this.setGravity(Gravity.CENTER);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        TextView time = this.findViewById(R.id.dailyDate);
        TextView max = this.findViewById(R.id.dailyMax);
        TextView min = this.findViewById(R.id.dailyMin);
        TextView daily_uvIndex = this.findViewById(R.id.dailyUV);
        TextView daily_text_day = this.findViewById(R.id.text_day);
        TextView daily_tex_night = this.findViewById(R.id.text_night);
        TextView daily_wind_360_day = this.findViewById(R.id.wind_360_day);
        TextView daily_wind_dir_day = this.findViewById(R.id.wind_dir_day);
        TextView daily_wind_scale_day = this.findViewById(R.id.wind_scale_day);
        TextView daily_wind_speed_day = this.findViewById(R.id.wind_speed_day);
        TextView daily_cloud = this.findViewById(R.id.cloud);
        TextView daily_humidity = this.findViewById(R.id.humidity);
        TextView daily_pressure = this.findViewById(R.id.pressure);
        TextView daily_precip = this.findViewById(R.id.precip);
        TextView daily_vis = this.findViewById(R.id.vis);

        // The date line is the raw forecast date, three spaces, then the weekday that
        // DateUtils.Week derives from that same date string.
        time.setText(dailyEntity.getFxDate() + "   " + DateUtils.Week(context, dailyEntity.getFxDate()));
        // Temperatures get a literal ℃ suffix with no space, so a maximum of 25 shows as 25℃.
        max.setText(dailyEntity.getTempMax() + "℃");
        min.setText(dailyEntity.getTempMin() + "℃");
        daily_uvIndex.setText(dailyEntity.getUvIndex());
        daily_text_day.setText(WeatherUtil.weatherStateText(context, dailyEntity.getTextDay()));
        daily_tex_night.setText(WeatherUtil.weatherStateText(context, dailyEntity.getTextNight()));
        daily_wind_360_day.setText(dailyEntity.getWind360Day() + "°");
        daily_wind_dir_day.setText(WeatherUtil.windDirLanguageChange(context, dailyEntity.getWindDirDay()));
        // The scale takes a space and then the localized level word. The speed on the next line
        // takes the localized km/h string directly after the number.
        daily_wind_scale_day.setText(dailyEntity.getWindScaleDay() + " " + this.getString(R.string.level));
        daily_wind_speed_day.setText(dailyEntity.getWindSpeedDay() + this.getString(R.string.kmh));
        daily_cloud.setText(dailyEntity.getCloud() + "%");
        // Humidity, pressure, precipitation and visibility are set exactly as the entity returns
        // them, with no unit, unlike the cloud percentage above.
        daily_humidity.setText(dailyEntity.getHumidity());
        daily_pressure.setText(dailyEntity.getPressure());
        daily_precip.setText(dailyEntity.getPrecip());
        daily_vis.setText(dailyEntity.getVis());
    }
}
