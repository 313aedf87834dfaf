/*
 * Shows LifeEntity life indices as rows with a localized name, an advice line and a ProgressBar
 * for the index level. onCreateViewHolder returns a LifeProgressHolder for every viewType.
 * onBindView parses the level, picks the bar's maximum from the entry's type code, and then sets
 * the progress, so each bar is filled relative to that type's scale.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.helper.WeatherUtil;

public class LifeProgressAdapter extends MAdapter<LifeEntity> {

    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Vertical, non-reversed orientation lists one index per row; the manager is built from
        // getContext().
        return new WLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public LifeProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LifeProgressHolder();
    }

    public final class LifeProgressHolder extends BaseAdapter.ViewHolder{

        public TextView nameText;
        public TextView adviceText;
        public ProgressBar levelBar;

        private LifeProgressHolder() {
            super(R.layout.item_life_progress);
            adviceText=findViewById(R.id.text_tv);
            nameText=findViewById(R.id.name_tv);
            levelBar=findViewById(R.id.level_bar);
            LinearLayout container = findViewById(R.id.container);
        }

        @Override
        public void onBindView(int position) {
            LifeEntity lifeEntity=getItem(position);
            if (lifeEntity==null) {
                // A null entry returns early, leaving the previous name, advice and bar state in
                // place.
                return;
            }
            // The name goes through lifeIndexLanguageChange to be localized, while the advice
            // prefix below is a fixed literal.
            nameText.setText(WeatherUtil.lifeIndexLanguageChange(getContext(), lifeEntity.getName()));

            adviceText.setText("生活建议："+lifeEntity.getText());

            // Type codes map to maxima: "1" and "4" get 3; "2", "9" and "11" get 4; "5", "6", "7",
            // "10", "12", "15" and "16" get 5; "14" gets 6; "3" and "8" get 7; "13" gets 8. Any
            // other code leaves the bar's current max, which on a recycled holder is the previous
            // row's value.
            String type=lifeEntity.getType();
            // parseInt runs before the max is chosen, so a null or non-numeric level throws before
            // the bar is touched.
            int level= Integer.parseInt(lifeEntity.getLevel());
            //不同类型的指数等级上限不同
            switch (type) {
                case "3":
                case "8":
                    levelBar.setMax(7);
                    break;
                case "2":
                case "9":
                case "11":
                    levelBar.setMax(4);
                    break;
                case "13":
                    levelBar.setMax(8);
                    break;
                case "5":
                case "6":
                case "15":
                case "16":
                case "7":
                case "10":
                case "12":
                    levelBar.setMax(5);
                    break;
                case "1":
                case "4":
                    levelBar.setMax(3);
                    break;
                case "14":
                    levelBar.setMax(6);
                    break;
                default:
                    break;
            }
            // Progress is set after the max because ProgressBar clamps progress to its current
            // max. For type "13" with level "6", the max becomes 8 and the bar shows 6 of 8. For
            // type "1" with level "5", the max is 3 and the bar is simply full.
            levelBar.setProgress(level);
        }
    }
}
