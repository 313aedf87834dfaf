/*
 * Base for RecyclerView adapters whose holders are inner ViewHolder subclasses that are bound by
 * position. When attached, the adapter keeps its RecyclerView and installs a default layout
 * manager if none is set. Holders use that RecyclerView as the parent when they inflate, and item
 * clicks pass it along. Click handling is wired when each holder is constructed, so the listener
 * must be in place before the first holder exists.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base. Holders are inner {@link ViewHolder}s that inflate their own layout;
 * a RecyclerView without a layout manager gets {@link #generateDefaultLayoutManager(Context)}.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach, so it is null while the adapter is
     * not attached.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Every holder this adapter creates must be a BaseAdapter.ViewHolder, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // An existing layout manager is kept, and a subclass can return null from
        // generateDefaultLayoutManager to leave none set.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = generateDefaultLayoutManager(context);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** 没有布局管理器时使用的默认布局管理器 */
    public RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /** 设置条目点击监听，须在创建条目之前设置 */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(int layoutId) {
            // With attachToRoot false the parent only supplies layout params; when the adapter is
            // not attached, recyclerView is null and the layout is inflated without a parent.
            this(LayoutInflater.from(BaseAdapter.this.getContext())
                    .inflate(layoutId, BaseAdapter.this.recyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // A holder built while no listener is set never gets a click handler, even if a
            // listener is set later.
            if (itemClickListener != null) {
                itemView.setOnClickListener(this);
            }
        }

        public abstract void onBindView(int position);

        public final View getItemView() {
            return itemView;
        }

        public final <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int position = getLayoutPosition();
            // getLayoutPosition can return RecyclerView.NO_POSITION (-1), for example while the
            // holder is being removed, and such clicks are ignored.
            if (itemClickListener != null && position >= 0) {
                itemClickListener.onItemClick(recyclerView, view, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
