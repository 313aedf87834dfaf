/*
 * Builds a centered, cancelable two-button confirmation dialog and reports the choice through
 * ConfirmListener, together with the built dialog: the confirm button sends true and the cancel
 * button sends false.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;

import app.weather.callback.ConfirmListener;
import app.base.BaseDialog;

public final class ConfirmDialog
        extends BaseDialog.Builder<ConfirmDialog> {
    public final TextView confirmButton;
    public final TextView cancelButton;
    public ConfirmListener listener;

    @Override
    public void onClick(View v) {
        // Buttons are matched by view reference. A click on any other view, or any click while no
        // listener is set, does nothing, and this handler never dismisses the dialog.
        if (v == this.confirmButton) {
            if (this.listener != null) {
                this.listener.onResult(this.dialog, true);
            }
        } else if (v == this.cancelButton && this.listener != null) {
            this.listener.onResult(this.dialog, false);
        }
    }

    public ConfirmDialog(Context context) {
        super(context);
        this.setContentView(R.layout.dialog_confirm);
        this.setAnimStyle(R.style.Theme_Dialog);
        this.setGravity(Gravity.CENTER);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.confirmButton = this.findViewById(R.id.btn_dialog_message_confirm);
        this.cancelButton = this.findViewById(R.id.btn_dialog_message_cancel);
        // This must come after both lookups, because it attaches this builder to the two fields
        // assigned just above.
        this.setOnClickListener(this, this.confirmButton, this.cancelButton);
    }
}
