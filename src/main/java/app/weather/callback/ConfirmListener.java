package app.weather.callback;

import g.e.e_2;

/**
 * 确认对话框的结果：confirmed 为 true 表示确定，false 表示取消
 */
public interface ConfirmListener {

    void onResult(e_2 dialog, boolean confirmed);
}
