/*
 * Shows one-day lifestyle indices for a location. initData reads locationId and cityName from the
 * intent, sets the title, attaches a LifeProgressAdapter and sends a GET request whose response
 * goes to LifestyleHttpListener through HttpCallback. The background image comes from the stored
 * "Wallpaper" value on each resume and is swapped at once when a SetWallpaper event arrives.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import app.weather.adapter.LifeProgressAdapter;
import app.weather.callback.LifestyleHttpListener;

import lib.base.http.config.RequestServer;
import lib.base.http.request.BaseRequest;
import lib.base.http.request.GetRequest;
import app.base.input.KeyboardHelper;

public class LifestyleActivity extends MActivity {

    @BindView(R.id.rv)
    public WrapRecyclerView rv;
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.titlebar)
    public TitleBar titlebar;
    public LifeProgressAdapter lifeAdapter;
    public String locationId;
    public String cityName;

    @Override
    public void initData() {
        locationId = getIntent().getStringExtra("locationId");
        cityName = getIntent().getStringExtra("cityName");
        // When the cityName extra is null or empty, the title bar keeps the layout's default text.
        if (!TextUtils.isEmpty(cityName)) {
            titlebar.titleView.setText(cityName);
        }
        lifeAdapter = new LifeProgressAdapter(getContext());
        rv.setAdapter(lifeAdapter);
        BaseRequest request = new GetRequest(this);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestType = server;
        request.requestHost = server;
        request.requestPath = server;
        // locationId is appended as is; a null extra becomes the text "null" in the query.
        request.api(new StringBuilder("/v7/indices/1d?key=YOUR_QWEATHER_KEY&location=").append(locationId).append("&type=0")
                .toString());
        // The listener gets this activity as its target; the adapter is attached before the
        // request is sent.
        request.request(new HttpCallback<>(new LifestyleHttpListener(this)));
    }

    @Override
    public int getLayoutId() {
        return 2131427361;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This is reloaded on every resume so that a wallpaper chosen on another screen shows on
        // return. An empty stored path loads nothing and leaves the layout's background.
        String localImagePath = MMKVUtils.get().getString("Wallpaper");
        if (!TextUtils.isEmpty(localImagePath)) {
            CoilHelper.Companion.get().loadImage(iv_bg,localImagePath, getDrawable(2131165291));
        }
    }

    @Override
    public void onMainThread(EventMessage event) {
        super.onMainThread(event);
        if (event == null) {
            return;
        }
        // For SetWallpaper events the payload is cast to a String path and loaded with the same
        // placeholder drawable as in onResume.
        if (event.getCode() == Constant.SetWallpaper) {
            String localImagePath = (String) event.getEvent();
            CoilHelper.Companion.get().loadImage(iv_bg,localImagePath, getDrawable(2131165291));
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardHelper.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardHelper.toggleSoftInput(this, view);
    }
}
