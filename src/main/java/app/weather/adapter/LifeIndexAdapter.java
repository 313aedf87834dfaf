/*
 * Lists LifeEntity life-index entries vertically, each as a single LastLineSpaceTextView line made
 * of the bracketed name followed by the advice text. onCreateViewHolder always returns a
 * LifeIndexHolder. onBindView builds that line and sets one shared click listener on the row
 * container.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.LifeEntity;
import com.zenlavel.yunjiwan.helper.WLinearLayoutManager;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;

public class LifeIndexAdapter extends MAdapter<LifeEntity> {
    @Override
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Vertical, non-reversed orientation stacks one entry per row; the manager is built from
        // getContext().
        return new WLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public LifeIndexAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LifeIndexHolder();
    }

    public final class LifeIndexHolder extends BaseAdapter.ViewHolder{

        public LastLineSpaceTextView lifeText;
        public LinearLayout container;

        public static final int defaultType = 0;

        private LifeIndexHolder() {
            super(R.layout.item_life_index);
            lifeText=findViewById(R.id.text_tv);
            container=findViewById(R.id.container);
        }

        @Override
        public void onBindView(int position) {
            // There is no null check, so a null entry throws at getName.
            LifeEntity lifeEntity=getItem(position);
            String name=lifeEntity.getName();
            String text= lifeEntity.getText();
            // Name and text are joined into one string, e.g. name "Sport" and text "Good" give
            // "【Sport】Good"; a null name or text is concatenated as "null".
            lifeText.setText("【"+name+"】"+text);
            // The same singleton listener goes on every row and receives no item, so it cannot act
            // per entry.
            container.setOnClickListener(NoopClickListener.INSTANCE);
        }
    }
}
