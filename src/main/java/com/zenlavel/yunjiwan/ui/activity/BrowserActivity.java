/*
 * Shows a web page in a BrowserView with a title bar, a load progress bar and a status layout.
 * initData reads the title and URL from the intent, ties the view to the activity lifecycle,
 * installs WebClient and ChromeClient, then loads the URL. The clients drive the progress bar,
 * shrink wide images once a page finishes and pass load errors to PageErrorRunnable. The back key
 * walks page history before leaving, and onDestroy clears the cache.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.widget.BrowserView;
import com.zenlavel.yunjiwan.widget.StatusLayout;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import com.zenlavel.yunjiwan.R;
import support.debug.Logger;

import app.module.core.action.StatusAction;
import app.weather.callback.PageErrorRunnable;

/**
 * 自定义浏览器
 */
public class BrowserActivity extends MActivity implements StatusAction {


    @BindView(2131231368)
    public TitleBar titleBar;//标题栏
    @BindView(2131231541)
    public BrowserView mBrowserView;
    @BindView(2131231171)
    public ProgressBar mProgressBar;
    @BindView(2131231319)
    public StatusLayout statusLayout;


    public String commonTitle;
    public String commonUrl;

    @Override
    public int getLayoutId() {
        return 2131427356;
    }

    @Override
    public void initData() {
        commonTitle = getIntent().getStringExtra("commonTitle");
        commonUrl = getIntent().getStringExtra("commonUrl");
        String commonContent = getIntent().getStringExtra("commonContent");

        // With no browser view, nothing is registered or loaded and the title keeps its layout
        // text.
        if (mBrowserView == null) {
            return;
        }
        getLifecycle().addObserver(mBrowserView);

        // The clients are set before loadUrl so the first page's start, progress and finish
        // callbacks reach them.
        mBrowserView.setBrowserViewClient(new WebClient());
        mBrowserView.setBrowserChromeClient(new ChromeClient(mBrowserView));

        if (!TextUtils.isEmpty(commonUrl)) {
            mBrowserView.loadUrl(commonUrl);
        }

        // An empty or absent title extra falls back to the app name.
        titleBar.titleView.setText(TextUtils.isEmpty(commonTitle) ? getString(R.string.app_name) : commonTitle);

    }


    /**
     * 自定义WebViewClient
     */
    public class WebClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            // Defines ResizeImages, which narrows any image wider than the body to the body width.
            // An 800-pixel image on a 360-pixel body becomes 360, and a 300-pixel one is left
            // alone.
            String javascript = "javascript:function ResizeImages() {" +
                "var myimg,oldwidth;" +
                "var maxwidth = document.body.clientWidth;" + //页面宽度
                "for(i=0;i <document.images.length;i++){" +
                "myimg = document.images[i];" +
                "if(myimg.width > maxwidth){" +
                "oldwidth = myimg.width;" +
                "myimg.width = maxwidth;" +
                "}" +
                "}" +
                "}";
            // The function is defined first and then called; in the reverse order the call would
            // find no function.
            view.loadUrl(javascript);
            view.loadUrl("javascript:ResizeImages();");
            StatusLayout statusLayout = getStatusLayout();
            // While the status layout is showing, its mainLayout is made invisible.
            if (statusLayout != null && statusLayout.isShow() && statusLayout.mainLayout != null && statusLayout.isShow()) {
                statusLayout.mainLayout.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            //页面加载失败回调此方法
            post(new PageErrorRunnable(this));
        }
    }


    /**
     * 自定义WebChromeClient
     */
    public class ChromeClient extends BrowserView.BrowserChromeClient {

        public ChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports progress from 0 to 100, and the value goes straight onto the bar.
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Logger.print(title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //覆写返回事件，按返回键时回到上一个网页
        if(keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        //销毁缓存
        if (mBrowserView != null) {
            // true also clears cached files on disk; this runs before super while the view is
            // still live.
            mBrowserView.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onClick(View view) {

    }

}
