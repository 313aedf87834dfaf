package app.weather.adapter;

import android.view.View;

public final class ReadOnlyClickListener implements View.OnClickListener {

	/**
	 * One shared instance serves every view, because this listener holds no state.
	 */
	public static final ReadOnlyClickListener INSTANCE = new ReadOnlyClickListener();

	/**
	 * Simply do nothing
	 *
	 * @param v the view that was clicked
	 * @see View.OnClickListener#onClick(View)
	 */
	@Override
	public final void onClick(View v) {

	}
}
