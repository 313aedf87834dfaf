/*
 * Builds an agreement prompt that can be closed neither by back cancel nor by an outside touch.
 * Two quoted phrases in the message become tappable links, each handled by its own link listener.
 * The agree and disagree buttons report true or false through AgreementListener, together with the
 * built dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.CssTextView;

import app.weather.callback.AgreementListener;
import app.base.BaseDialog;

public final class UserAgreementDialog
        extends BaseDialog.Builder<UserAgreementDialog> {

    public final TextView disagreeButton;
    public final TextView agreeButton;
    public final CssTextView agreementText;
    public AgreementListener listener;

    /**
     * Buttons are matched by view reference. With no listener set, a click does nothing, and this
     * handler never dismisses the dialog itself.
     */
    @Override
    public void onClick(View v) {
        if (v == this.disagreeButton) {
            if (this.listener != null) {
                this.listener.onResult(this.dialog, false);
            }
        } else if (v == this.agreeButton && this.listener != null) {
            this.listener.onResult(this.dialog, true);
        }
    }

    public UserAgreementDialog(Context context) {
        super(context);
        this.setContentView(R.layout.dialog_user_agreement);
        this.setAnimStyle(R.style.Theme_Dialog);
        this.setGravity(Gravity.CENTER);
        this.setCancelable(false);
        // The 0.5 dim amount is also pushed to the window, but only when isCreated() is true and the
        // window exists.
        this.backgroundDimAmount = 0.5f;

        if (this.isCreated()) {
            final Window window = this.dialog.getWindow();
            if (window != null) {
                window.setDimAmount(backgroundDimAmount);
            }
        }

        this.setCanceledOnTouchOutside(false);
        this.agreeButton = this.findViewById(R.id.tv_user_agreement_agree);
        this.disagreeButton = this.findViewById(R.id.tv_user_agreement_disagree);
        this.agreementText = this.findViewById(R.id.tv_dialog_message_message);

        // Each addLink call marks a quoted phrase in the text and attaches its listener, false,
        // and a dark text color resolved from resources. Both listeners hold this dialog so they
        // can use its context.
        this.agreementText.addLink("《用户协议》", new AgreementLinkListener(this), false, ContextCompat.getColor(this.context, R.color.black_33));
        this.agreementText.addLink("《隐私政策》", new PrivacyLinkListener(this), false, ContextCompat.getColor(this.context, R.color.black_33));

        // This is registered last, once both button fields have been assigned.
        this.setOnClickListener(this, this.disagreeButton, this.agreeButton);
    }
}
