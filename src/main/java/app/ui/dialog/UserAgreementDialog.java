package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.widget.CssTextView;

import app.weather.callback.AgreementListener;
import g.e.e_2;

/**
 * The agreement result is reported as false for disagree and true for agree.
 */
public final class UserAgreementDialog
        extends e_2.b<UserAgreementDialog> {

    public final TextView disagreeButton;
    public final TextView agreeButton;
    public final CssTextView agreementText;
    public AgreementListener listener;

    /**
     * Clicks on other views are ignored, and nothing is reported while listener is null.
     */
    @Override
    public void onClick(View v) {
        if (v == this.disagreeButton) {
            if (this.listener != null) {
                this.listener.onResult(this.c, false);
            }
        } else if (v == this.agreeButton && this.listener != null) {
            this.listener.onResult(this.c, true);
        }
    }

    public UserAgreementDialog(Context context) {
        super(context);
        this.g(R.layout.dialog_user_agreement);
        this.d(R.style.Theme_Dialog);
        this.h(17);
        this.setCancelable(false);
        // The 0.5 dim amount is also pushed to the window, but only when c() is true and the
        // window exists.
        this.j = 0.5f;

        if (this.c()) {
            final Window window = this.c.getWindow();
            if (window != null) {
                window.setDimAmount(0.5f);
            }
        }

        this.f(false);
        this.agreeButton = (TextView) this.findViewById(R.id.tv_user_agreement_agree);
        this.disagreeButton = (TextView) this.findViewById(R.id.tv_user_agreement_disagree);
        this.agreementText = (CssTextView) this.findViewById(R.id.tv_dialog_message_message);

        // Each bracketed title gets its own listener. Both links use the black_33 colour.
        this.agreementText.addLink("《用户协议》", new AgreementLinkListener(this), false, ContextCompat.getColor(this.b, R.color.black_33));
        this.agreementText.addLink("《隐私政策》", new PrivacyLinkListener(this), false, ContextCompat.getColor(this.b, R.color.black_33));

        this.setOnClickListener(this, this.disagreeButton, this.agreeButton);
    }
}
