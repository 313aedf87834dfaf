/*
 * Shows the saved ResidentCity rows in a vertical list, and gives each row's name and delete
 * button click listeners built from that row's item on every bind. Those listeners reach back
 * through CityViewHolder.getAdapter() to read switchListener or deleteListener. They act only when
 * the matching field has been set, so a caller must assign it before clicks do anything.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.ResidentCity;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;

public class CityAdapter extends MAdapter {

    /**
     * Left null, location clicks do nothing. CitySwitchClickListener casts a set value to
     * CitySwitchHandler, so it must be of that type.
     */
    public CityAdapter.SwitchListener switchListener;

    /* 切换城市时触发 */
    public interface SwitchListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityAdapter.CityViewHolder();
    }

    /**
     * The same rule as switchListener applies: null turns delete clicks into no-ops, and
     * CityDeleteClickListener casts a set value to CityDeleteHandler.
     */
    public CityAdapter.DeleteListener deleteListener;

    /* 删除城市时触发 */
    public interface DeleteListener {
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(),  RecyclerView.VERTICAL,false);
    }

    public CityAdapter(@NonNull Context context) {
        super(context);
    }

    public final class CityViewHolder extends BaseAdapter.ViewHolder {

        /**
         * 位置名称
         */
        public LastLineSpaceTextView locationView = findViewById(R.id.location);

        /**
         * 删除按钮
         */
        public Button deleteButton = findViewById(R.id.btn_delete);

        /**
         * 底部分隔线
         */
        public View divider = findViewById(R.id.divider);

        private LinearLayout container = findViewById(R.id.ll_tips_root);

        private CityViewHolder() {
            super(R.layout.item_city_list);
        }

        CityAdapter getAdapter() {
            return CityAdapter.this;
        }

        @Override
        public void onBindView(int position) {
            final ResidentCity item = (ResidentCity) getItem(position);

            // A null item returns before any view is touched, so a recycled holder keeps the
            // previous row's text and listeners.
            if (item == null) { return; }

            locationView.setText(item.getLocation());

            /* 隐藏最后一条分隔线 */
            divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);

            // New listener objects capture this row's item and replace the ones set by an earlier
            // bind of this recycled holder.
            locationView.setOnClickListener(new CitySwitchClickListener(this, item));
            deleteButton.setOnClickListener(new CityDeleteClickListener(this, item));
        }
    }
}
