/*
 * Interface for pages that show a hint on their own StatusLayout. The default showEmptyView hands
 * off to StatusActionDefaults, so an override can still reuse that body.
 */
package app.module.core.action;

import android.view.View;

import com.zenlavel.yunjiwan.widget.StatusLayout;

/**
 * 页面状态提示：实现者给出自己的 StatusLayout，空/错误提示显示在它上面。
 */
public interface StatusAction {

    /**
     * 显示提示的 StatusLayout，没有时返回 null
     */
    StatusLayout getStatusLayout();

    /**
     * 显示提示（图标 + 文字），点击提示时回调 listener
     */
    default void showEmptyView(int drawableId, int messageId, View.OnClickListener listener) {
        StatusActionDefaults.showEmptyView(this, drawableId, messageId, listener);
    }
}
