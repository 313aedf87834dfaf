/*
 * Base builder for centered two-button message dialogs. It inflates a shared layout and exposes
 * the title, both buttons, the divider, and the container that subclasses insert their own content
 * into. Both button clicks go to onClick, which subclasses override. Its setters return the self
 * type B, so calls on a subclass can be chained.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.widget.view.SmartTextView;
import com.zenlavel.yunjiwan.R;

import app.base.BaseDialog;

public class MessageDialogBase<B extends MessageDialogBase<?>>
        extends BaseDialog.Builder<B> {

    public final TextView leftButton;
    public final TextView rightButton;
    public final ViewGroup container;
    public final SmartTextView titleView;
    public final View messageDivider;
    public boolean autoDismiss;

    public MessageDialogBase(Context context) {
        super(context);
        // Defaults to true. ActionDialog reads this on each button click to decide whether to call
        // this.dismiss() first.
        this.autoDismiss = true;
        this.setContentView(R.layout.dialog_action_base);
        this.setAnimStyle(2131820783);
        this.setGravity(Gravity.CENTER);
        this.container = this.findViewById(R.id.ll_dialog_message_container);
        this.titleView = this.findViewById(R.id.tv_dialog_message_title);
        this.leftButton = this.findViewById(R.id.tv_dialog_message_left);
        this.messageDivider = this.findViewById(R.id.v_dialog_message_divider);
        this.rightButton = this.findViewById(R.id.tv_dialog_message_right);
        this.setOnClickListener(this, this.leftButton, this.rightButton);
    }

    /**
     * Resolves the string and delegates to setLeftText, so the divider rule applies here as well.
     */
    public B setLeftTextRes(int textId) {
        this.setLeftText(this.context.getString(textId));
        return (B) this;
    }

    public B setLeftText(CharSequence text) {
        this.leftButton.setText(text);
        // The divider shows only for non-null, non-empty left text. Null or empty text hides it
        // with GONE, so it takes no space.
        if (text != null && !"".equals(text.toString())) {
            this.messageDivider.setVisibility(View.VISIBLE);
        } else {
            this.messageDivider.setVisibility(View.GONE);
        }
        return (B) this;
    }

    /**
     * Unlike the left side, this sets the text directly and leaves the divider as it is.
     */
    public B setRightTextRes(int textId) {
        this.rightButton.setText(this.context.getString(textId));
        return (B) this;
    }
}
