/*
 * Lists TodayDetailBean items vertically, each row showing a name, a value and an icon taken from
 * a drawable resource id. onCreateViewHolder returns a DetailHolder for every viewType. onBindView
 * fills the three views and attaches one shared click listener instance to every row's container.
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
import com.zenlavel.yunjiwan.entity.TodayDetailBean;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;

public class DetailAdapter extends MAdapter<TodayDetailBean> {

    public DetailAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Vertical orientation, not reversed, stacks the detail rows; the manager uses
        // getContext() rather than the context parameter.
        return new WLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailHolder();
    }

    public final class DetailHolder extends BaseAdapter.ViewHolder{

        public TextView valueText;
        public TextView nameText;
        public ImageView iconView;
        public LinearLayout container;

        public static final int defaultType = 0;

        private DetailHolder() {
            super(R.layout.item_detail);
            valueText=findViewById(R.id.value_tv);
            nameText=findViewById(R.id.name_tv);
            iconView=findViewById(R.id.detail_icon_iv);
            container=findViewById(R.id.container);
        }

        @Override
        public void onBindView(int position) {
            TodayDetailBean todayDetailBean=getItem(position);
            // A null entry returns early and leaves the previous row's content in place.
            if (todayDetailBean==null) {
                return;
            }
            nameText.setText(todayDetailBean.getName());
            valueText.setText(todayDetailBean.getValue());
            // The icon value goes to setImageResource, so it must be a drawable resource id; it is
            // not a URL or a path.
            iconView.setImageResource(todayDetailBean.getIcon());
            // Every row gets the same singleton listener; it is given no item or position, so it
            // cannot tell which row was tapped.
            container.setOnClickListener(ReadOnlyClickListenerAlt.INSTANCE);
        }
    }

}
