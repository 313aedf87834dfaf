package g.e;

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
 * The app's dialog. Dialogs are put together with the nested builder {@link b}: its content view
 * is inflated at once, so the subclasses can look up and fill their views in their constructors;
 * the dialog itself is created by {@link b#a()} or on the first {@link b#show()}.
 */
public class e_2 extends AppCompatDialog {

    public e_2(Context context) {
        super(context);
    }

    /**
     * Dialog builder. B is the concrete builder type, so the setters chain on the subclass.
     */
    public static class b<B extends b<?>> implements View.OnClickListener {

        /** 上下文 */
        public final Context b;
        /** The dialog, once created. */
        public e_2 c;
        /** 是否背景变暗 */
        public boolean i = true;
        /** 背景变暗的程度 */
        public float j = 0.5f;

        private View contentView;
        private int animStyle;
        private int gravity = Gravity.NO_GRAVITY;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public b(Context context) {
            this.b = context;
        }

        /** 设置布局 */
        @SuppressWarnings("unchecked")
        public B g(int layoutId) {
            contentView = LayoutInflater.from(b).inflate(layoutId, new FrameLayout(b), false);
            return (B) this;
        }

        /** 设置动画样式 */
        @SuppressWarnings("unchecked")
        public B d(int styleId) {
            animStyle = styleId;
            return (B) this;
        }

        /** 设置重心位置 */
        @SuppressWarnings("unchecked")
        public B h(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        /** 是否可以取消 */
        @SuppressWarnings("unchecked")
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (c != null) {
                c.setCancelable(cancelable);
            }
            return (B) this;
        }

        /** 点击外部是否可以取消 */
        @SuppressWarnings("unchecked")
        public B f(boolean cancel) {
            canceledOnTouchOutside = cancel;
            if (c != null) {
                c.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /** 创建对话框 */
        public e_2 a() {
            c = new e_2(b);
            c.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            c.setContentView(contentView);
            c.setCancelable(cancelable);
            c.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            Window window = c.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(gravity);
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
                if (i) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(j);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            return c;
        }

        /** 显示对话框，未创建时先创建 */
        public e_2 show() {
            if (c == null) {
                a();
            }
            c.show();
            return c;
        }

        /** 销毁对话框 */
        public void b() {
            if (c != null) {
                c.dismiss();
            }
        }

        /** 对话框是否已创建 */
        public boolean c() {
            return c != null;
        }

        public Context getContext() {
            return b;
        }

        public String getString(int id) {
            return b.getString(id);
        }

        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public void setOnClickListener(View.OnClickListener listener, View... views) {
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }

        @Override
        public void onClick(View view) {
        }
    }
}
