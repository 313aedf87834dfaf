/*
 * Single callback that receives the dialog that produced the result and a boolean answer.
 */
package app.weather.callback;

import app.base.BaseDialog;

/**
 * 用户协议对话框的结果：agreed 为 true 表示同意
 */
public interface AgreementListener {

    void onResult(BaseDialog dialog, boolean agreed);
}
