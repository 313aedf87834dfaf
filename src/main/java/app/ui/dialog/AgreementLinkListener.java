/*
 * Link callback for the agreement dialog text: any tapped link, whatever string it reports, opens
 * TextActivity with a fixed title through the dialog's context.
 */
package app.ui.dialog;

import com.zenlavel.yunjiwan.ui.activity.TextActivity;
import com.zenlavel.yunjiwan.widget.CssTextView;

public final class AgreementLinkListener
        implements CssTextView.OnLinkClickListener {
    public final UserAgreementDialog dialog;

    public AgreementLinkListener(UserAgreementDialog userAgreementDialog) {
        this.dialog = userAgreementDialog;
    }

    @Override
    public final void onLinkClick(String string) {
        TextActivity.start(this.dialog.context, "用户协议");
    }
}
