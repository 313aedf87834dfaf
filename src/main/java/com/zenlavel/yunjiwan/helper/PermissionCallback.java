/*
 * Base permission-result listener that turns denied permissions into user feedback, leaving
 * onGranted to subclasses. On a denial onDenied either shows a toast or, when never is true, shows
 * showPermissionDialog. That dialog's message comes from getPermissionHint, which groups the
 * denied permission names into readable hint strings. The dialog needs the current top activity to
 * be alive and passes the denied list on to a PermissionSettingsListener.
 */
package com.zenlavel.yunjiwan.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.zenlavel.yunjiwan.R;

import lib.app.main.listener.PermissionSettingsListener;
import app.ui.dialog.ActionDialog;
import lib.base.toast.ToastUtils;
import lib.permission.core.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionCallback implements PermissionResultListener {

    /**
     * 获取权限提示
     *
     * @param permissions   请求失败的权限组
     */
    public String getPermissionHint(Context context, List<String> permissions) {
        // A null or empty list gives the generic failure message and skips the grouping.
        if (permissions == null || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail);
        }

        // Collects one hint per group in the order first seen, and each contains check keeps it
        // free of duplicates. For example, READ_PHONE_STATE and CALL_PHONE together add the phone
        // hint only once.
        List<String> hints = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.WRITE_SETTINGS":
                    String settingHint = context.getString(R.string.common_permission_setting);
                    if (!hints.contains(settingHint)) {
                        hints.add(settingHint);
                    }
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    String storageHint = context.getString(R.string.common_permission_storage);
                    if (!hints.contains(storageHint)) {
                        hints.add(storageHint);
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.CALL_PHONE":
                    String phoneHint = context.getString(R.string.common_permission_phone);
                    if (!hints.contains(phoneHint)) {
                        hints.add(phoneHint);
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    String callLogHint;
                    // On Android Q (API 29) and above, call-log permissions get their own hint;
                    // below that they share the phone hint and are merged with phone permissions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callLogHint = context.getString(R.string.common_permission_call_log_bugfix);
                    } else {
                        callLogHint = context.getString(R.string.common_permission_phone);
                    }
                    if (!hints.contains(callLogHint)) {
                        hints.add(callLogHint);
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    String contactsHint = context.getString(R.string.common_permission_contacts);
                    if (!hints.contains(contactsHint)) {
                        hints.add(contactsHint);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String microphoneHint = context.getString(R.string.common_permission_microphone);
                    if (!hints.contains(microphoneHint)) {
                        hints.add(microphoneHint);
                    }
                    break;
                case "android.permission.CAMERA":
                    String cameraHint = context.getString(R.string.common_permission_camera);
                    if (!hints.contains(cameraHint)) {
                        hints.add(cameraHint);
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    String sensorsHint = context.getString(R.string.common_permission_sensors);
                    if (!hints.contains(sensorsHint)) {
                        hints.add(sensorsHint);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String windowHint = context.getString(R.string.common_permission_alert_window);
                    if (!hints.contains(windowHint)) {
                        hints.add(windowHint);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String installHint = context.getString(R.string.common_permission_install);
                    if (!hints.contains(installHint)) {
                        hints.add(installHint);
                    }
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    String notifyHint = context.getString(R.string.common_permission_notification);
                    if (!hints.contains(notifyHint)) {
                        hints.add(notifyHint);
                    }
                    break;
                case "android.permission.WRITE_CALENDAR":
                case "android.permission.READ_CALENDAR":
                    String calendarHint = context.getString(R.string.common_permission_calendar);
                    if (!hints.contains(calendarHint)) {
                        hints.add(calendarHint);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                    String bodyHint = context.getString(R.string.common_permission_body_sensors);
                    if (!hints.contains(bodyHint)) {
                        hints.add(bodyHint);
                    }
                    break;
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    String smsHint = context.getString(R.string.common_permission_sms);
                    if (!hints.contains(smsHint)) {
                        hints.add(smsHint);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String locationHint;
                    // Checks the whole list rather than the current item. Example:
                    // [ACCESS_BACKGROUND_LOCATION] alone gives the background-location hint, but
                    // [ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives only the
                    // foreground location hint, added once.
                    if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") ||
                            permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        locationHint = context.getString(R.string.common_permission_location);
                    } else {
                        locationHint = context.getString(R.string.common_permission_location_background);
                    }
                    if (!hints.contains(locationHint)) {
                        hints.add(locationHint);
                    }
                    break;
                case "android.permission.USE_SIP":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    String voicemailHint = context.getString(R.string.common_permission_phone);
                    if (!hints.contains(voicemailHint)) {
                        hints.add(voicemailHint);
                    }
                    break;
                // Unknown permission names add no hint. If nothing matched at all, the generic
                // failure message is returned.
                default:
                    break;
            }
        }

        if (!hints.isEmpty()) {
            // Joins the hints with "、" and a trailing space, then formats the result into
            // common_permission_hint. For example, [CAMERA, RECORD_AUDIO] yields the camera hint,
            // "、", the microphone hint, then " ".
            StringBuilder permissionNameBuilder = new StringBuilder();
            for (String permissionName : hints) {
                if (permissionNameBuilder.length() != 0) {
                    permissionNameBuilder.append("、");
                }
                permissionNameBuilder.append(permissionName);
            }
            permissionNameBuilder.append(" ");
            return context.getString(R.string.common_permission_hint, permissionNameBuilder.toString());
        } else {
            return context.getString(R.string.common_permission_fail);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // When never is true the user gets the dialog with a grant button; otherwise only a toast
        // is shown.
        if (never) {
            showPermissionDialog(permissions);
        } else {
            // Only a denial of ACCESS_BACKGROUND_LOCATION by itself gets the background toast. A
            // list of two or more permissions, even one that includes it, gets the general toast.
            ToastUtils.show(permissions.size() == 1 &&
                    "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissions.get(0))
                    ? R.string.common_permission_background_fail_hint
                    : R.string.common_permission_fail_hint);
        }
    }

    public void showPermissionDialog(List<String> permissions) {
        // Nothing is shown when there is no top activity or it is finishing or destroyed, since a
        // dialog cannot be attached to it.
        final Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ActionDialog dialog = new ActionDialog(activity);
            dialog.titleView.setText(dialog.getContext().getString(R.string.common_permission_title));
            dialog.messageView.setText(getPermissionHint(activity, permissions));
            dialog.setRightTextRes(R.string.common_permission_grant);
            dialog.setLeftText(null);
            // Not cancelable, so the back key or an outside touch cannot dismiss the dialog; the
            // user has to go through its buttons.
            dialog.setCancelable(false);
            // The listener receives the same activity and the same denied list that built the
            // message.
            dialog.listener = new PermissionSettingsListener(activity, permissions);

            dialog.show();
        }
    }

    /**
     * Subclasses must handle grants; the all flag is passed through from the permission library
     * unchanged.
     */
    @Override
    public abstract void onGranted(List<String> permissions, boolean all);
}
