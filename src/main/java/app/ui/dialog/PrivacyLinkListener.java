/*
 * Link callback for the agreement dialog text: each tap opens TextActivity with its own fixed
 * title through the dialog's context, ignoring the link string.
 */
package app.ui.dialog;

import com.zenlavel.yunjiwan.ui.activity.TextActivity;
import com.zenlavel.yunjiwan.widget.CssTextView;

public final class PrivacyLinkListener
        implements CssTextView.OnLinkClickListener {
    public final UserAgreementDialog dialog;

    public PrivacyLinkListener(UserAgreementDialog userAgreementDialog) {
        this.dialog = userAgreementDialog;
    }

    @Override
    public final void onLinkClick(String string) {
        TextActivity.start(this.dialog.context, "隐私政策");
    }
}
