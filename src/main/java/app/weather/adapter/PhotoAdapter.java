/*
 * Shows a list of image URLs, loading each one into a zoomable PhotoView through the app's
 * CoilHelper. onCreateViewHolder returns a PhotoHolder for every viewType, and onBindView loads
 * the string at that position.
 */
package app.weather.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MAdapter;
import com.zenlavel.yunjiwan.helper.CoilHelper;

public final class PhotoAdapter extends MAdapter<String> {

    public PhotoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder();
    }

    public final class PhotoHolder extends BaseAdapter.ViewHolder{

        public final PhotoView photoView;
        private PhotoHolder() {
            super(R.layout.item_image_preview);
             // The cast requires the root view of item_image_preview itself to be a PhotoView; any
             // other root throws ClassCastException when the holder is created.
             photoView = (PhotoView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            // The URL string is passed to the loader as is, with no null or empty check here.
            String url = getItem(position);
            CoilHelper.Companion.get().loadImage(photoView,url);
        }
    }
}
