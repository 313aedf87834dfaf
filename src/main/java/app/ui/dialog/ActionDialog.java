package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zenlavel.yunjiwan.R;

import app.base.BaseDialog;

/**
 * Message dialog whose message view comes from dialog_action, inserted into the base container.
 */
public final class ActionDialog
        extends MessageDialogBase<ActionDialog> {
    public final TextView messageView;
    public ActionDialogListener listener;

    /**
     * Matches clicks by view id rather than by reference. this.dismiss() runs before the listener, and
     * only when autoDismiss is set.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_dialog_message_left) {
            if (this.autoDismiss) {
                this.dismiss();
            }
            if (this.listener != null) {
                this.listener.onLeftClick(this.dialog);
            }
        } else if (id == R.id.tv_dialog_message_right) {
            if (this.autoDismiss) {
                this.dismiss();
            }
            if (this.listener != null) {
                this.listener.onRightClick(this.dialog);
            }
        }
    }

    /**
     * An empty message throws, so the message text must be set before create() is called.
     */
    @Override
    public BaseDialog create() {
        if ("".equals(this.messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    public ActionDialog(Context context) {
        super(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_action, container, false);
        // Inserted at index 1, so the container must already hold at least one child, or addView
        // throws.
        container.addView(view, 1);
        backgroundDimAmount = 0.5f;
        // Dimming is applied only when isCreated() is true and the window is non-null.
        if (isCreated()) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(backgroundDimAmount);
            }
        }
        this.messageView = findViewById(R.id.maDialogMessageTextView);
    }
}
