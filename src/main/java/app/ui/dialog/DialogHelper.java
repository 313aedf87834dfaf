package app.ui.dialog;

import g.e.e_2;

public final class DialogHelper {

    /**
     * Accepts a listener and an already built dialog; the body does nothing with them.
     */
    public static void showDialog(ActionDialogListener listener, e_2 dialog) {
    }
}
