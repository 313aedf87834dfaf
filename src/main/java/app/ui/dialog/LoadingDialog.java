package app.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;

import app.base.BaseDialog;

/**
 * Uses the platform Animation_Toast style, and removes background dimming.
 */
public final class LoadingDialog
        extends BaseDialog.Builder<LoadingDialog> {
    public final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);

        this.setContentView(R.layout.dialog_loading);
        this.setAnimStyle(android.R.style.Animation_Toast);
        this.backgroundDimEnabled = false;

        if (this.isCreated()) {
            final Window window = this.dialog.getWindow();
            if (window != null) {
                // Clearing FLAG_DIM_BEHIND keeps the content behind the loading view undimmed. It
                // is skipped when isCreated() is false or there is no window.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        this.setCancelable(false);
        this.messageView = this.findViewById(R.id.tv_dialog_loading_message);
    }
}
