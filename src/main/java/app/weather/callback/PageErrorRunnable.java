/*
 * Runnable for a failed page load. It finds the browser page on top of the activity stack and
 * shows the load-error hint there. Clicking the hint reloads the page and hides the hint.
 */
package app.weather.callback;

import android.app.Activity;
import android.view.View;

import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.helper.ActivityManager;
import com.zenlavel.yunjiwan.ui.activity.BrowserActivity;

/**
 * 网页加载失败：在浏览器页面的状态布局上显示提示，点击提示重新加载网页并隐藏提示
 */
public final class PageErrorRunnable implements Runnable {

    public final BrowserActivity.WebClient client;

    public PageErrorRunnable(BrowserActivity.WebClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // The client does not expose its activity, so the browser page is taken from the top of
        // the activity list. If another screen is on top by now, no hint is shown.
        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        if (!(topActivity instanceof BrowserActivity)) {
            return;
        }
        final BrowserActivity activity = (BrowserActivity) topActivity;
        // showEmptyView shows nothing when the page has no StatusLayout, so this click handler
        // only runs on a page whose getStatusLayout() returned a layout.
        activity.showEmptyView(R.drawable.ic_image_error, R.string.browser_load_error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.mBrowserView.reload();
                activity.getStatusLayout().hide();
            }
        });
    }
}
