/*
 * Single callback that receives the dialog that closed and a boolean telling confirm from cancel.
 */
package app.weather.callback;

import app.base.BaseDialog;

/**
 * 确认对话框的结果：confirmed 为 true 表示确定，false 表示取消
 */
public interface ConfirmListener {

    void onResult(BaseDialog dialog, boolean confirmed);
}
