/*
 * Lists MinutelyEntity precipitation rows, each with a time label and the amount followed by the
 * precipitation type. It does not override generateDefaultLayoutManager. onCreateViewHolder
 * returns a MinutelyHolder for every viewType, and onBindView formats the time, turns the type
 * into a Chinese word for rain or snow, and sets one shared click listener.
 */
package app.weather.adapter;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.MinutelyEntity;
import com.zenlavel.yunjiwan.helper.DateUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

public class MinutelyAdapter extends MAdapter<MinutelyEntity> {
    public MinutelyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MinutelyHolder();
    }

    public final class MinutelyHolder extends BaseAdapter.ViewHolder{

        public TextView timeText;
        public TextView precipText;
        public LinearLayout container;

        public static final int defaultType = 0;

        private MinutelyHolder() {
            super(R.layout.item_minute);
            timeText=findViewById(R.id.time_tv);
            precipText=findViewById(R.id.precip_type_tv);
            container=findViewById(R.id.container);
        }

        @Override
        public void onBindView(int position) {
            MinutelyEntity minutelyEntity=getItem(position);
            if (minutelyEntity==null) {
                // A null entry returns before any view is updated.
                return;
            }
            // Time is only formatted on API 26 (O) and above; on older devices it stays null and
            // the time text keeps its previous content.
            String time=null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                time= DateUtils.updateTime(minutelyEntity.getFxTime());
            }

            if (time!=null) {
                // Unlike the hourly strip, the prefix and the time are joined with no separator.
                timeText.setText(WeatherUtil.showTimeInfo(getContext(), time)+time);
            }

            // Only the exact values "rain" and "snow" are translated; any other type is shown as
            // received. Calling equals on the literal means a null type does not throw.
            String type= minutelyEntity.getType();
            if ("rain".equals(type)) {
                type="雨";
            }else if ("snow".equals(type)) {
                type="雪";
            }

            // A null type skips the precipitation text entirely, so a recycled row keeps its old
            // amount.
            if (type!=null) {
                precipText.setText(minutelyEntity.getPrecip()+"  "+type);
            }
            // The same singleton listener is attached to every row, with no item or position
            // passed to it.
            container.setOnClickListener(ReadOnlyClickListener.INSTANCE);
        }
    }
}
