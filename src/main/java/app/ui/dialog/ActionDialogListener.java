package app.ui.dialog;

import g.e.e_2;

/**
 * ActionDialog calls these after this.b(), which runs only when cancelable is set.
 */
public interface ActionDialogListener {
    void onLeftClick(e_2 dialog);

    void onRightClick(e_2 dialog);

}
