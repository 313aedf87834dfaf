/*
 * WebView that observes a lifecycle owner once added with addObserver. Resume and pause events
 * resume or pause the page. A destroy event removes the observer, stops loading and posts destroy
 * to the main looper. The nested client classes add no behaviour of their own; the chrome client
 * keeps the view it was created for.
 */
package com.zenlavel.yunjiwan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 跟随页面生命周期的 WebView：页面 onResume/onPause 时跟着恢复/暂停，页面销毁时停止加载并销毁。
 * 用 getLifecycle().addObserver(browserView) 挂上。
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        // Delegates with null attributes, so JavaScript is enabled whichever constructor is used.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 页面加载完后要执行 javascript: 脚本（缩放图片），需要开启 JavaScript
        getSettings().setJavaScriptEnabled(true);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                // The observer is removed first, so no further events reach a view that is about
                // to be destroyed.
                source.getLifecycle().removeObserver(this);
                stopLoading();
                // ON_DESTROY 先于页面 onDestroy（那里要清缓存），稍后再销毁
                new Handler(Looper.getMainLooper()).post(this::destroy);
                break;
            default:
                break;
        }
    }

    /**
     * 页面加载过程的回调，子类按需覆写
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * 页面进度、标题等的回调，子类按需覆写
     */
    public static class BrowserChromeClient extends WebChromeClient {

        /**
         * The view this client was created for, available to subclasses.
         */
        public final BrowserView browserView;

        public BrowserChromeClient(BrowserView view) {
            this.browserView = view;
        }
    }
}
