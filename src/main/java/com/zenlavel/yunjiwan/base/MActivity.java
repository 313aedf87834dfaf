/*
 * Gives every screen one setup order and one teardown: onCreate sets the layout, binds views and
 * registers with EventBus before the subclass hooks run, and onDestroy drops queued handler work,
 * unregisters and dismisses the loading dialog. Work sent through post and postDelayed shares one
 * main-thread handler, so it is cleared all at once. The extra getters read whatever intent is
 * current, which onNewIntent replaces.
 */
package com.zenlavel.yunjiwan.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zenlavel.yunjiwan.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.input.KeyboardHelper;
import app.ui.dialog.LoadingDialog;
import butterknife.ButterKnife;
import lib.base.toast.ToastUtils;

/**
 * Base activity: inflates getLayoutId(), binds the ButterKnife fields, sets the status bar,
 * receives EventBus messages in onMainThread and then runs initView() and initData().
 */
public abstract class MActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Main-looper handler behind post and postDelayed; removing callbacks with a null token in
     * onDestroy clears everything still queued there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImmersionBar statusBarConfig;
    private LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public void initView() {
    }

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the fields are looked up in the layout that
        // call just inflated.
        ButterKnife.bind(this);
        getStatusBarConfig().init();
        // Registering before initView and initData lets messages posted during that setup already
        // reach onMainThread.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent and the extra getters below would keep returning the data
        // of the first intent.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The ButterKnife fields stay bound: subclasses still use their views after this call.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        hideDialog();
        super.onDestroy();
    }

    /** EventBus 消息，在主线程回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(EventMessage message) {
    }

    /** 状态栏配置 */
    public ImmersionBar getStatusBarConfig() {
        // Built once and cached, so isStatusBarDarkFont is read only on the first call; a subclass
        // override decides the font colour for the whole life of the screen.
        if (statusBarConfig == null) {
            statusBarConfig = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
        }
        return statusBarConfig;
    }

    /** 状态栏字体是否深色 */
    public boolean isStatusBarDarkFont() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Sends clicks on all given views to this activity's onClick, which each subclass implements
     * to tell the views apart.
     */
    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void onRightClick(View view) {
    }

    public void onTitleClick(View view) {
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void toast(int id) {
        ToastUtils.show(id);
    }

    /** 显示加载对话框 */
    public void showDialog() {
        // A screen that is finishing or destroyed gets no dialog, since there is no live window
        // for it to attach to.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog is made lazily and reused, so repeated calls show the same instance rather
        // than stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /** 隐藏加载对话框 */
    public void hideDialog() {
        // Does nothing when showDialog never ran, which is what lets onDestroy call it with no
        // check.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public Serializable getSerializable(String name) {
        return getIntent().getSerializableExtra(name);
    }

    public ArrayList<String> getStringArrayList(String name) {
        return getIntent().getStringArrayListExtra(name);
    }

    public int getInt(String name) {
        // A missing extra reads as 0, so a stored 0 and an absent key look the same to callers.
        return getIntent().getIntExtra(name, 0);
    }

    public void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }

    public void showKeyboard(View view) {
        KeyboardHelper.showKeyboard(this, view);
    }

    public void toggleSoftInput(View view) {
        KeyboardHelper.toggleSoftInput(this, view);
    }
}
