/*
 * Shows one hour's forecast from a HourlyBean in a centered, cancelable dialog. The constructor
 * inflates the layout, finds each field view by id and fills it from the bean. Condition text and
 * wind direction are localized through WeatherUtil, and most numeric fields get a unit suffix.
 * Clicks inside the dialog are ignored.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

import app.base.BaseDialog;

public final class HourlyWeatherDialog
        extends BaseDialog.Builder<HourlyWeatherDialog> {

    @Override
    public void onClick(View v) {
    }

    public HourlyWeatherDialog(Context context, HourlyBean hourlyBean) {
        super(context);
        this.setContentView(R.layout.dialog_hourly_cast);
        this.setAnimStyle(R.style.Theme_Dialog);
        this.setGravity(Gravity.CENTER);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        TextView time = this.findViewById(R.id.tvHWTime);
        TextView climate = this.findViewById(R.id.tvHWClimate);
        TextView text_day = this.findViewById(R.id.tvHWText);
        TextView wind_360_day = this.findViewById(R.id.wind_360_day);
        TextView wind_dir_day = this.findViewById(R.id.wind_dir_day);
        TextView wind_scale_day = this.findViewById(R.id.wind_scale_day);
        TextView wind_speed_day = this.findViewById(R.id.wind_speed_day);
        TextView humidity = this.findViewById(R.id.humidity);
        TextView pressure = this.findViewById(R.id.pressure);
        TextView pop = this.findViewById(R.id.tvHWPOP);
        TextView dew = this.findViewById(R.id.tvHWDew);
        TextView cloud = this.findViewById(R.id.cloud);
        // The forecast time is normalized once and reused. This way the prefix from showTimeInfo
        // and the time shown after it both come from the same string.
        String fxTime = DateUtils.updateTime(hourlyBean.getFxTime());
        time.setText(WeatherUtil.showTimeInfo(context, fxTime) + fxTime);
        climate.setText(hourlyBean.getTemp() + "℃");
        text_day.setText(WeatherUtil.weatherStateText(context, hourlyBean.getText()));
        wind_360_day.setText(hourlyBean.getWind360() + "°");
        wind_dir_day.setText(WeatherUtil.windDirLanguageChange(context, hourlyBean.getWindDir()));
        // Wind scale takes a space and the localized level word. Speed takes the localized km/h
        // string directly after the number.
        wind_scale_day.setText(hourlyBean.getWindScale() + " " + this.getString(R.string.level));
        wind_speed_day.setText(hourlyBean.getWindSpeed() + this.getString(R.string.kmh));
        // Humidity, pressure, precipitation chance, dew point and cloud all carry a unit suffix
        // here, which is %, hPa or ℃.
        humidity.setText(hourlyBean.getHumidity() + "%");
        pressure.setText(hourlyBean.getPressure() + "hPa");
        pop.setText(hourlyBean.getPop() + "%");
        dew.setText(hourlyBean.getDew() + "℃");
        cloud.setText(hourlyBean.getCloud() + "%");
    }
}
