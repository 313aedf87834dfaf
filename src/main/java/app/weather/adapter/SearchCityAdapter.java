/*
 * Lists location search results. When keyword is set, each row's text goes through
 * StringUtils.matcherSearchText together with the keyword and the blue_light colour. Each row's
 * container gets a CityAddClickListener that holds only the row position. That listener reads the
 * activity's searchResults at that position, saves the pick as a ResidentCity, and acts only when
 * selectListener is set.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.LocationBean;
import com.zenlavel.yunjiwan.helper.StringUtils;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;

public class SearchCityAdapter extends MAdapter {

    /**
     * This is read only at bind time, so after changing it the rows must be rebound before the new
     * keyword shows.
     */
    public String keyword;

    public SearchCityAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Null makes row clicks do nothing, and CityAddClickListener casts a set value to
     * CitySelectHandler.
     */
    public SelectListener selectListener;

    /* 选择地址时触发 */
    public interface SelectListener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchCityAdapter.LocationViewHolder();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new WLinearLayoutManager(getContext(),  RecyclerView.VERTICAL,false);
    }

    public final class LocationViewHolder extends BaseAdapter.ViewHolder {

        /**
         * 位置名称
         */
        public LastLineSpaceTextView nameView = findViewById(R.id.name);

        /**
         * 底部分隔线
         */
        public View divider = findViewById(R.id.divider);

        public LinearLayout container = findViewById(R.id.ll_tips_root);

        private LocationViewHolder() {
            super(R.layout.item_add_city);
        }

        SearchCityAdapter getAdapter() {
            return SearchCityAdapter.this;
        }

        @Override
        public void onBindView(int position) {
            final LocationBean item = (LocationBean) getItem(position);
            // A null item returns early, leaving a recycled row's previous text and listener in
            // place.
            if (item == null) { return; }

            // Name, adm2, adm1 and country are joined with " , ", so the values A, B, C and D give
            // "A , B , C , D".
            String matcherText = item.getName()+" , "+item.getAdm2()+" , "+item.getAdm1()+" , "+item.getCountry();
            /*
             * 判断输入的文字是否为空
             * */
            if (keyword != null && keyword.length()>0){
                nameView.setText(StringUtils.matcherSearchText(getContext().getResources().getColor(R.color.blue_light),matcherText,keyword));
            }else {
                // A null or empty keyword shows the same joined text without going through
                // matcherSearchText.
                nameView.setText(item.getName()+" , "+item.getAdm2()+" , "+item.getAdm1()+" , "+item.getCountry());

            }

            /* 隐藏最后一条分隔线 */
            divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);

            // The listener gets the position, not the item. A click reads the activity's
            // searchResults at that index, so that list must hold these rows in this order.
            container.setOnClickListener(new CityAddClickListener(this, position));
        }
    }
}
