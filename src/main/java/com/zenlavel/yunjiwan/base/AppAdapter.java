/*
 * Appends to the end of the backing list and announces only that row; a third item lands at index
 * 2, since getCount is already 3.
 */
package com.zenlavel.yunjiwan.base;

import android.content.Context;

/**
 * An MAdapter whose items can also be added one at a time.
 */
public abstract class AppAdapter<T> extends MAdapter<T> {

    public AppAdapter(Context context) {
        super(context);
    }

    public void addItem(T item) {
        getData().add(item);
        notifyItemInserted(getCount() - 1);
    }
}
