/*
 * Static helpers that reach the input method service through the given activity; each one does
 * nothing for a null view.
 */
package app.base.input;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows, hides and toggles the soft keyboard for a view.
 */
public final class KeyboardHelper {

    public static void showKeyboard(Activity activity, View view) {
        if (view == null) {
            return;
        }
        // Focus comes first, because showSoftInput works on the focused view.
        view.requestFocus();
        manager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (view == null) {
            return;
        }
        // The view's window token names the window whose keyboard is hidden, and flags 0 ask for
        // no special behaviour.
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftInput(Activity activity, View view) {
        if (view == null) {
            return;
        }
        manager(activity).toggleSoftInput(0, 0);
    }

    private static InputMethodManager manager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
