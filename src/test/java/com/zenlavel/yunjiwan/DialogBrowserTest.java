/*
 * Robolectric tests that drive BrowserActivity, the agreement and confirm dialogs, the loading
 * dialog and PermissionCallback's denial handling, then read the results back through Robolectric
 * shadows. Each test starts host activities with AppTest's start helper and fires clicks or
 * callbacks by hand. It then checks what the shadows recorded: the last loaded URL, started
 * intents, toasts and the latest dialog. Started intents are consumed from a queue, so
 * getNextStartedActivity is read right after the click that should have started one.
 */
package com.zenlavel.yunjiwan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.zenlavel.yunjiwan.helper.PermissionCallback;
import com.zenlavel.yunjiwan.ui.activity.BrowserActivity;
import com.zenlavel.yunjiwan.ui.activity.SetActivity;
import com.zenlavel.yunjiwan.ui.activity.TextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.dialog.ActionDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.UserAgreementDialog;

public class DialogBrowserTest extends AppTest {

    @Test
    public void browserLoadsShowsProgressAndErrorHintWalksBackAndClearsCache() {
        // With no extras the browser shows the app's default title. This instance is separate from
        // the controller-built browser below.
        assertEquals("云际玩", start(BrowserActivity.class).titleBar.titleView.getText().toString());

        String url = "http://127.0.0.1/a";
        // setup runs create, start and resume. Keeping the controller lets the test drive pause,
        // stop and destroy itself at the end.
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("commonTitle", "帮助").putExtra("commonUrl", url)).setup();
        BrowserActivity browser = controller.get();
        ShadowWebView web = shadowOf(browser.mBrowserView);
        assertEquals("帮助", browser.titleBar.titleView.getText().toString());
        assertEquals(url, web.getLastLoadedUrl());

        // The WebView host's callbacks
        WebViewClient client = web.getWebViewClient();
        // ShadowWebView loads nothing, so the page callbacks are called by hand to check that the
        // activity's progress bar follows each one.
        client.onPageStarted(browser.mBrowserView, url, null);
        assertEquals(View.VISIBLE, browser.mProgressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(browser.mBrowserView, 40);
        assertEquals(40, browser.mProgressBar.getProgress());
        client.onPageFinished(browser.mBrowserView, url);
        assertEquals(View.GONE, browser.mProgressBar.getVisibility());

        // The status layout appears after the error callback rather than during it, so the test
        // polls with await before reading it.
        client.onReceivedError(browser.mBrowserView, -2, "offline", url);
        await(() -> browser.statusLayout.isShow());
        // The single error hint comes back with one trailing newline because texts ends each
        // collected text with a newline, as the settings dialog check below also shows.
        assertEquals(browser.getString(R.string.browser_load_error) + "\n", texts(browser.statusLayout));
        // Tapping the error hint reloads the page exactly once and hides the hint again.
        browser.statusLayout.mainLayout.performClick();
        assertEquals(1, web.getReloadInvocations());
        assertFalse(browser.statusLayout.isShow());

        // Two history entries let the WebView go back, so the back key steps back in the page
        // instead of finishing the activity.
        web.pushEntryToHistory(url);
        web.pushEntryToHistory(url + "/b");
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(browser.isFinishing());

        // onDestroy clears the cache of a WebView that is not yet destroyed
        controller.pause().stop().destroy();
        // onDestroy clears the cache at once but posts the WebView's destroy. Only idling the main
        // looper runs it.
        assertTrue(web.wasClearCacheCalled() && !web.wasDestroyCalled());
        shadowOf(getMainLooper()).idle();
        assertTrue(web.wasDestroyCalled());
    }

    @Test
    public void agreementAndConfirmReportTheAnswerAndTheLinksOpenTheirDocuments() {
        // SetActivity only serves as the context that hosts the dialogs.
        SetActivity host = start(SetActivity.class);
        UserAgreementDialog agreement = new UserAgreementDialog(host);
        ConfirmDialog confirm = new ConfirmDialog(host);
        List<Boolean> answers = new ArrayList<>();
        // Both listeners append to one list, so the final assertion also checks the order of the
        // four clicks.
        agreement.listener = (dialog, agreed) -> answers.add(agreed);
        confirm.listener = (dialog, confirmed) -> answers.add(confirmed);
        agreement.show();
        List<String> documents = new ArrayList<>();
        for (String title : new String[] {"用户协议", "隐私政策"}) {
            Spanned text = (Spanned) agreement.agreementText.getText();
            // Find the bracketed title in the spanned text and click the ClickableSpan over its
            // first character. That starts TextActivity, which the test then launches from the
            // recorded intent.
            int at = text.toString().indexOf("《" + title + "》");
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(agreement.agreementText);
            TextActivity page = start(TextActivity.class, shadowOf(host).getNextStartedActivity());
            assertEquals(title, page.titlebar.titleView.getText().toString());
            documents.add(page.tvText.getText().toString());
        }
        // The first document must be non-empty and differ from the second, so each link is shown
        // to open its own text.
        assertTrue(documents.get(0).length() > 0);
        assertNotEquals(documents.get(0), documents.get(1));
        agreement.agreeButton.performClick();
        agreement.disagreeButton.performClick();
        confirm.show();
        confirm.confirmButton.performClick();
        confirm.cancelButton.performClick();
        // The clicks give agree true, disagree false, confirm true, cancel false.
        assertEquals(Arrays.asList(true, false, true, false), answers);
    }

    @Test
    public void loadingFollowsShowAndHideAndDenialsToastOrOfferTheSettingsPage() {
        SetActivity host = start(SetActivity.class);
        // showDialog and hideDialog show and hide the same loading dialog instance, which the test
        // picks up as the latest dialog.
        host.showDialog();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing() && loading.findViewById(R.id.tv_dialog_loading_message) != null);
        host.hideDialog();
        assertFalse(loading.isShowing());

        // Only onGranted has to be implemented; the test exercises the callback's own onDenied.
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }
        };
        // When the denial is not permanent, background location gets its own toast and any other
        // permission gets the generic hint.
        callback.onDenied(Arrays.asList("android.permission.ACCESS_BACKGROUND_LOCATION"), false);
        assertEquals(host.getString(R.string.common_permission_background_fail_hint), ShadowToast.getTextOfLatestToast());
        callback.onDenied(Arrays.asList("android.permission.CAMERA"), false);
        assertEquals(host.getString(R.string.common_permission_fail_hint), ShadowToast.getTextOfLatestToast());
        // A permanent denial shows a dialog instead of a toast. Its right button opens the
        // app-details settings page for this package and dismisses the dialog.
        callback.onDenied(Arrays.asList("android.permission.CAMERA"), true);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("授权提醒\n获取权限失败，请手动授予相机 权限\n前往授权\n", texts(settings.getWindow().getDecorView()));
        settings.findViewById(R.id.tv_dialog_message_right).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.zenlavel.yunjiwan", intent.getDataString());
        assertFalse(settings.isShowing());

        // Creating an ActionDialog with nothing set up throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ActionDialog(host).create());
    }
}
