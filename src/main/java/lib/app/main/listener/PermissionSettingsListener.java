/*
 * Handles the two buttons of an action dialog: the right one opens this app's details page in
 * system settings, and the left one does nothing.
 */
package lib.app.main.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ui.dialog.ActionDialogListener;

import app.base.BaseDialog;

import java.util.List;

/**
 * 权限被永久拒绝时的对话框按钮：右键打开本应用的设置页，左键不做事
 */
public final class PermissionSettingsListener implements ActionDialogListener {
    public final Activity activity;
    /** 被拒绝的权限 */
    public final List<String> permissions;

    public PermissionSettingsListener(Activity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onLeftClick(BaseDialog dialog) {
    }

    @Override
    public void onRightClick(BaseDialog dialog) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // ACTION_APPLICATION_DETAILS_SETTINGS expects a package: URI naming the app, built here
        // from the activity's own package name.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
