/*
 * Shows each CommonItemEntity as an icon and a name inside a ratio-sized container, and sends taps
 * on that container to a MineItemClickListener. onCreateViewHolder ignores viewType and returns a
 * new CommonItemHolder; its constructor inflates item_common and caches the three views once, and
 * onBindView refills them for whichever position the holder is reused for.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.widget.layout.RatioFrameLayout;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.CommonItemEntity;
import com.zenlavel.yunjiwan.helper.CoilHelper;

public class CommonItemAdapter extends MAdapter<CommonItemEntity> {

    public CommonItemCallback listener;

    public interface CommonItemCallback{

    }

    public CommonItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonItemHolder();
    }

    public final class CommonItemHolder extends BaseAdapter.ViewHolder{

        public ImageView iconView;
        public TextView nameText;
        public RatioFrameLayout container;

        private CommonItemHolder() {
            super(R.layout.item_common);
            iconView=findViewById(R.id.icon_iv);
            nameText=findViewById(R.id.name_tv);
            container=findViewById(R.id.ratio_layout);
        }

        /**
         * Lets code that holds only the holder reach the enclosing adapter instance.
         */
        CommonItemAdapter getAdapter() {
            return CommonItemAdapter.this;
        }

        @Override
        public void onBindView(int position) {
            // The item is used without a null check, so a null entry at this position throws at
            // getName.
            CommonItemEntity entity= getItem(position);
            nameText.setText(entity.getName());
            CoilHelper.Companion.get().loadImage(iconView,entity.getmDrawable());
            // A new listener is built on every bind so it captures the entity now shown; a
            // recycled holder does not keep reporting the previous row's entity.
            container.setOnClickListener(new MineItemClickListener(this,entity));
        }
    }
}
