/*
 * Drives a bottom navigation bar: TabItem entries, each a title and an icon, are laid out in a
 * one-row grid. selectedPosition records which tab is highlighted. The adapter registers itself as
 * its own item click listener, and onItemClick switches the MainActivity ViewPager and then
 * rebinds every tab so only the selected one is marked. If no listener is set, a click just moves
 * the highlight.
 */
package app.weather.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.AppAdapter;
import com.zenlavel.yunjiwan.ui.activity.MainActivity;

public final class TabAdapter extends AppAdapter<TabAdapter.TabItem>
        implements BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first tab is highlighted before any click; only onItemClick changes it.
     */
    public int selectedPosition=0;

    public TabSelectListener listener;

    public TabAdapter(Context context) {
        super(context);
        // Registering itself routes every tab tap into onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The span count equals getCount() at the time the manager is created, so 4 tabs give 4
        // columns in one row. GridLayoutManager rejects a span count below 1, so items must be set
        // before this runs.
        return new GridLayoutManager(context, getCount(), RecyclerView.VERTICAL, false);
    }

    public static class TabItem {
        /**
         * An immutable title and icon pair; the holder reads these fields directly when binding.
         */
        public final String title;
        public final Drawable icon;

        public TabItem(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (selectedPosition==position) {
            //如果是当前tab则不进行切换
            return;
        }
        // With no listener, there is no pager to drive, so only the highlight moves.
        if (listener == null) {
            selectedPosition=position;
            notifyDataSetChanged();
            return;
        }
        // The listener must be a MainActivity; any other TabSelectListener implementation throws
        // ClassCastException here. The cast is what gives access to mViewPager.
        MainActivity activity = (MainActivity) listener;
        boolean switched = true;
        // Only positions 0 to 3 are passed to mViewPager.setCurrentItem. Any other position leaves the
        // selection unchanged.
        if (position != 0 && position != 1 && position != 2 && position != 3) {
            switched = false;
        } else {
            activity.mViewPager.setCurrentItem(position);
        }
        // For example, tapping position 2 while on 0 calls setCurrentItem(2), sets
        // selectedPosition to 2 and rebinds every tab, so tab 0 loses its selected state. Tapping
        // position 4 changes nothing.
        if (switched) {
            //页面切换后更新选中位置
            selectedPosition=position;
            notifyDataSetChanged();
        }
    }

    public final class TabHolder extends BaseAdapter.ViewHolder {

        public final ImageView iconView;
        public final TextView titleText;

        private TabHolder() {
            super(R.layout.item_bottom_nav_layout);
            iconView=findViewById(R.id.iv_bottom_navigation_icon);
            titleText=findViewById(R.id.tv_bottom_navigation_title);
        }

        @Override
        public void onBindView(int position) {
            TabItem item=getItem(position);
            iconView.setImageDrawable(item.icon);
            // Both views are marked selected only when this position equals selectedPosition. The
            // full rebind in onItemClick keeps exactly one tab in the selected state.
            iconView.setSelected(selectedPosition==position);
            titleText.setText(item.title);
            titleText.setSelected(selectedPosition==position);
        }
    }

    public interface TabSelectListener {
    }
}
