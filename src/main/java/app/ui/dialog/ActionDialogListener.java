package app.ui.dialog;

import app.base.BaseDialog;

/**
 * ActionDialog calls these after this.dismiss(), which runs only when autoDismiss is set.
 */
public interface ActionDialogListener {
    void onLeftClick(BaseDialog dialog);

    void onRightClick(BaseDialog dialog);

}
