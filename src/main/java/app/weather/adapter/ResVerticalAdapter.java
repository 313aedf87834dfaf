/*
 * Displays ResVerticalBean images in a list and opens a preview on tap through
 * ImagePreviewClickListener. onCreateViewHolder returns a ResVerticalHolder for every viewType.
 * onBindView loads the bean's image with CoilHelper into the cached ImageView and attaches a
 * listener built from the holder, the bean and the position.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.widget.layout.RatioFrameLayout;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.entity.ResVerticalBean;
import com.zenlavel.yunjiwan.helper.CoilHelper;

public class ResVerticalAdapter extends MAdapter<ResVerticalBean> {


    public ResVerticalCallback listener;

    public interface ResVerticalCallback {

    }

    public ResVerticalAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResVerticalHolder();
    }

    public final class ResVerticalHolder extends BaseAdapter.ViewHolder{

        public ImageView iconView;
        public RatioFrameLayout container;

        private ResVerticalHolder() {
            super(R.layout.item_app_vertical_list);
            iconView=findViewById(R.id.img_iv);
            container=findViewById(R.id.container);
        }

        /**
         * Lets code holding only the holder reach the enclosing ResVerticalAdapter.
         */
        ResVerticalAdapter getAdapter() {
            return ResVerticalAdapter.this;
        }

        @Override
        public void onBindView(int position) {
            ResVerticalBean resVerticalBean=getItem(position);
            // A null bean returns early, so neither the image nor the click target is replaced.
            if (resVerticalBean==null) {
                return;
            }
            CoilHelper.Companion.get().loadImage(iconView, resVerticalBean.getImg());
            // The position is captured when the row is bound, so the listener carries the index
            // this row had at that bind.
            container.setOnClickListener(new ImagePreviewClickListener(this,resVerticalBean,position));
        }
    }
}
