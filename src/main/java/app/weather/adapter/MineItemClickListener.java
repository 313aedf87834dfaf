package app.weather.adapter;

import android.view.View;

import com.zenlavel.yunjiwan.entity.CommonItemEntity;

public final class MineItemClickListener implements View.OnClickListener {

	public final CommonItemAdapter.CommonItemHolder holder;
	public final CommonItemEntity item;

	public MineItemClickListener(CommonItemAdapter.CommonItemHolder holder, CommonItemEntity item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The item is touched only when the adapter's listener is set. With a null listener
		// the click skips it entirely.
		CommonItemAdapter.CommonItemCallback listener = holder.getAdapter().listener;
		if (listener != null) {
			item.getId();
		}
	}
}
