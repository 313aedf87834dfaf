/*
 * Shows HourlyBean forecasts in a horizontal strip, each with a time label and a weather icon, and
 * routes taps to a HourlyDetailClickListener built per bind. onCreateViewHolder returns an
 * HourlyHolder for every viewType. onBindView formats fxTime through DateUtils, prefixes it with
 * WeatherUtil's time-of-day text and parses the icon code.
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
import com.zenlavel.yunjiwan.entity.HourlyBean;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

public class HourlyAdapter extends MAdapter<HourlyBean> {

    public ItemListener listener;

    public interface ItemListener {

    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Horizontal, non-reversed orientation lays the hours side by side; the manager is built
        // from getContext().
        return new WLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false);
    }

    public HourlyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourlyHolder();
    }


    public final class HourlyHolder extends BaseAdapter.ViewHolder{

        public TextView timeText;
        public ImageView iconView;
        public LinearLayout container;

        private HourlyHolder() {
            super(R.layout.item_hourly_info);
            timeText=findViewById(R.id.time_tv);
            TextView tempText=findViewById(R.id.temp_tv);
            iconView=findViewById(R.id.daily_icon_view);
            container=findViewById(R.id.container);
        }

        /**
         * Lets code holding only the holder reach the enclosing HourlyAdapter.
         */
        HourlyAdapter getAdapter() {
            return HourlyAdapter.this;
        }

        @Override
        public void onBindView(int position) {
            HourlyBean hourlyBean=getItem(position);
            // A null entry returns before any view or listener is changed, so a recycled holder
            // keeps its previous time, icon and click target.
            if (hourlyBean==null) {
                return;
            }
            // The formatted time is used twice: first passed to showTimeInfo for its descriptive
            // prefix, then appended after a tab, giving "<prefix>\t<time>".
            String time= DateUtils.updateTime(hourlyBean.getFxTime());
            timeText.setText(WeatherUtil.showTimeInfo(getContext(), time)+"\t"+time);
            // parseInt throws NumberFormatException for a null or non-numeric icon code, which
            // stops the bind before the click listener is attached.
            WeatherUtil.changeIcon(iconView, Integer.parseInt(hourlyBean.getIcon()));
            // A fresh listener per bind binds the tap to this hour's bean rather than to whatever
            // the holder showed before.
            container.setOnClickListener(new HourlyDetailClickListener(this,hourlyBean));
        }
    }
}
