/*
 * Stand-in for the toast library's ToastUtils (lib.base.toast), on android.widget.Toast.
 */
package lib.base.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * 吐司工具：Application 启动时调用 init，之后各处直接 show
 */
public final class ToastUtils {

    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(int id) {
        show(application.getString(id));
    }

    public static void show(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
