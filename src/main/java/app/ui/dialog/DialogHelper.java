/*
 * Static helper that accepts an action listener and a dialog. Its body is empty.
 */
package app.ui.dialog;

import app.base.BaseDialog;

public final class DialogHelper {

    public static void showDialog(ActionDialogListener listener, BaseDialog dialog) {
    }
}
