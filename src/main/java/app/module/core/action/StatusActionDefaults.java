/*
 * Holds the shared body of StatusAction's default method as a static helper, and the class cannot
 * be instantiated.
 */
package app.module.core.action;

import android.view.View;

import com.zenlavel.yunjiwan.widget.StatusLayout;

/**
 * StatusAction 默认方法的实现，实现者覆写后仍可调用这里。
 */
public final class StatusActionDefaults {

    /**
     * Private, so the class is used only through its static method.
     */
    private StatusActionDefaults() {
    }

    /**
     * 在 action 的 StatusLayout 上显示提示；没有 StatusLayout 时什么也不做
     */
    public static void showEmptyView(StatusAction action, int drawableId, int messageId, View.OnClickListener listener) {
        StatusLayout layout = action.getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.show(drawableId, messageId, listener);
    }
}
