/*
 * Shared CommonItemAdapter.CommonItemCallback with no state of its own; its private constructor
 * leaves INSTANCE as the only instance.
 */
package app.module.core.ui.callback;

import app.weather.adapter.CommonItemAdapter;

/**
 * CommonItemAdapter 条目点击的共用回调，单例。
 */
public final class ItemListener implements CommonItemAdapter.CommonItemCallback {

    public static final ItemListener INSTANCE = new ItemListener();

    private ItemListener() {
    }
}
