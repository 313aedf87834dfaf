package app.weather.callback;

import g.e.e_2;

/**
 * 用户协议对话框的结果：agreed 为 true 表示同意
 */
public interface AgreementListener {

    void onResult(e_2 dialog, boolean agreed);
}
