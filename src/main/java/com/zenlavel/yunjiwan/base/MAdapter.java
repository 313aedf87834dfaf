/*
 * Keeps the items in one list that getItemCount, getCount and getItem all read, so the row count
 * always equals the list size. getData hands out that same list object, so a caller that changes
 * it must send the notify call itself.
 */
package com.zenlavel.yunjiwan.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAdapter;

/**
 * Adapter over a list of items of type T.
 */
public abstract class MAdapter<T> extends BaseAdapter {

    private List<T> data = new ArrayList<>();

    public MAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Positions outside 0 to getCount() - 1 make the list throw IndexOutOfBoundsException.
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    /** 设置新数据，null 视为空列表 */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }
}
