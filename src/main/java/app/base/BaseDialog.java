/*
 * Dialog plus a chainable builder. The builder holds the settings and an inflated content view,
 * and create() builds a BaseDialog from them and applies the window background, gravity, animation
 * and dim. show() reuses the dialog from create() or makes one first. setContentView must come
 * before findViewById and create(), since both use the inflated view. Cancel settings also reach a
 * dialog that already exists, while gravity, animation and dim are read only in create().
 */
package app.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialog. Dialogs are put together with the nested builder {@link Builder}: its content view
 * is inflated at once, so the subclasses can look up and fill their views in their constructors;
 * the dialog itself is created by {@link Builder#create()} or on the first {@link Builder#show()}.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Dialog builder. B is the concrete builder type, so the setters chain on the subclass.
     */
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        /** 上下文 */
        public final Context context;
        /** The dialog, once created. */
        public BaseDialog dialog;
        /** 是否背景变暗 */
        public boolean backgroundDimEnabled = true;
        /** 背景变暗的程度 */
        public float backgroundDimAmount = 0.5f;

        private View contentView;
        private int animStyle;
        private int gravity = Gravity.NO_GRAVITY;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** 设置布局 */
        @SuppressWarnings("unchecked")
        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout lets the root's layout attributes become
            // layout params without attaching the view anywhere.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            // The unchecked cast assumes B is the concrete builder class, so chained calls keep
            // the subclass type.
            return (B) this;
        }

        /** 设置动画样式 */
        @SuppressWarnings("unchecked")
        public B setAnimStyle(int styleId) {
            animStyle = styleId;
            return (B) this;
        }

        /** 设置重心位置 */
        @SuppressWarnings("unchecked")
        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        /** 是否可以取消 */
        @SuppressWarnings("unchecked")
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // When the dialog already exists the change applies to it at once; otherwise create()
            // applies the stored value.
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /** 点击外部是否可以取消 */
        @SuppressWarnings("unchecked")
        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /** 创建对话框 */
        public BaseDialog create() {
            // Each call makes a new dialog and replaces the dialog field.
            dialog = new BaseDialog(context);
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            // Touch-outside cancel needs both flags: cancelable false with canceledOnTouchOutside
            // true gives false.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the content view's own drawing
                // visible, without the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                // 0 means no style was set, so the window keeps its default animations.
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
                // With dimming on, the default backgroundDimAmount of 0.5 darkens what is behind
                // to half. With it off, the flag is cleared so nothing behind is darkened.
                if (backgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(backgroundDimAmount);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return dialog;
        }

        /** 显示对话框，未创建时先创建 */
        public BaseDialog show() {
            // Only the first show creates the dialog; later calls show the same one again.
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        /** 销毁对话框 */
        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /** 对话框是否已创建 */
        public boolean isCreated() {
            return dialog != null;
        }

        public Context getContext() {
            return context;
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public void setOnClickListener(View.OnClickListener listener, View... views) {
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }

        /**
         * Empty by default, so a subclass can override it and pass itself to setOnClickListener to
         * handle clicks on its views.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
