package app.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;

import g.e.e_2;

/**
 * Uses the platform Animation_Toast style, and removes background dimming.
 */
public final class LoadingDialog
        extends e_2.b<LoadingDialog> {
    public final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);

        this.g(R.layout.dialog_loading);
        this.d(android.R.style.Animation_Toast);
        this.i = false;

        if (this.c()) {
            final Window window = this.c.getWindow();
            if (window != null) {
                // Clearing FLAG_DIM_BEHIND keeps the content behind the loading view undimmed. It
                // is skipped when c() is false or there is no window.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        this.setCancelable(false);
        this.messageView = (TextView) this.findViewById(R.id.tv_dialog_loading_message);
    }
}
