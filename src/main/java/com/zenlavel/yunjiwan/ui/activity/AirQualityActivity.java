/*
 * Shows air quality for a station or city. initData sets the title and sends an exact-match
 * location lookup, with the reply passed to CityLookupListener. The static loaders fetch current
 * readings and a five-day forecast for a location id, and each reply goes to its own listener.
 * updateAir paints one NowBean onto the AQI dial and the six pollutant rows, so every bound view
 * it touches must exist before it runs. onResume and onMainThread keep the background image in
 * step with the saved or newly set wallpaper.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.entity.NowBean;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.widget.LineProgressbar;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.titlbar.TitleBar;

import lib.base.http.config.RequestServer;
import lib.base.http.request.BaseRequest;
import lib.base.http.request.GetRequest;
import app.weather.callback.CityLookupListener;
import app.weather.callback.NowAirListener;
import app.weather.callback.FiveDayAirListener;

/**
 * 空气质量详情页面
 */
public class AirQualityActivity extends MActivity  {

    /**
     * Background image, replaced by the wallpaper in onResume and when the wallpaper event
     * arrives.
     */
    @BindView(2131230995)
    public ImageView iv_bg;
    @BindView(2131231368)
    public TitleBar titlebar;
    @BindView(2131231443)
    public TextView tvOldTime;
    @BindView(2131231253)
    public WrapRecyclerView rvStation;
    @BindView(2131231240)
    public WrapRecyclerView rvFiveAir;//空气质量预报
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(2131231231)
    public RoundProgressBar rpbAqi;

    @BindView(2131231448)
    public TextView tvPm10;

    @BindView(2131231449)
    public TextView tvPm25;

    @BindView(2131231440)
    public TextView tvNo2;

    @BindView(2131231464)
    public TextView tvSo2;

    @BindView(2131231442)
    public TextView tvO3;

    @BindView(2131231404)
    public TextView tvCo;

    @BindView(2131231188)
    public LineProgressbar progressPm10;

    @BindView(2131231189)
    public LineProgressbar progressPm25;

    @BindView(2131231186)
    public LineProgressbar progressNo2;

    @BindView(2131231190)
    public LineProgressbar progressSo2;

    @BindView(2131231187)
    public LineProgressbar progressO3;

    @BindView(2131231183)
    public LineProgressbar progressCo;




    /**
     * Location text used in the title and in the lookup query; it starts empty but initData
     * overwrites it from the intent.
     */
    public String stationName = "";
    public String cityName = "";

    @Override
    public int getLayoutId() {
        return 2131427364;
    }

    @Override
    public void initData() {
        // Both extras may be absent from the intent; stationName, else cityName, is also the
        // location sent to the lookup request below.
        stationName =  getIntent().getStringExtra("stationName");//这里传过来的是观测站名字stationName
        cityName = getIntent().getStringExtra("cityName");
        if (stationName == null) stationName = cityName;
        // Title rule: show both names when they differ, else one. stationName "A" with cityName
        // "B" gives "A - B"; a missing stationName with cityName "B" becomes "B" and the title
        // shows "B".
        if (!TextUtils.isEmpty(cityName)) {
            if (!stationName.equals(cityName)) {
                titlebar.titleView.setText(stationName + " - " + cityName);//设置标题
            } else {
                titlebar.titleView.setText(stationName);//设置标题
            }
        } else {
            titlebar.titleView.setText(stationName);//设置标题
        }

        //地理位置查询，精确查询
        BaseRequest request = new GetRequest(this);
        // One server object supplies host, path and type, and api() then appends the path and
        // query.
        RequestServer server = new RequestServer("https://geoapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        request.api("v2/city/lookup?key=YOUR_QWEATHER_KEY&range=cn&location=" + stationName + "&mode=exact");
        request.request(new HttpCallback<>(new CityLookupListener(this)));

    }


    /**
     * 获取当前城市的实时空气质量
     */
    public static void loadNowAirQuality(AirQualityActivity activity, String cityID) {
        //当前实时空气质量
        BaseRequest request = new GetRequest(activity);
        // Because the method is static, the caller must pass the activity, which owns the request
        // and is handed to the listener; cityID goes straight into the query string.
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        request.api("v7/air/now?key=YOUR_QWEATHER_KEY&location=" + cityID);
        request.request(new HttpCallback<>(new NowAirListener(activity)));
    }


    /**
     * 获取当前城市未来5天的空气质量预报
     */
    public static void loadFiveAirQuality(AirQualityActivity activity, String cityID) {
        //未来5天空气质量
        BaseRequest request = new GetRequest(activity);
        // The setup is the same as for current air; only the path and the listener differ.
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        request.api("v7/air/5d?key=YOUR_QWEATHER_KEY&location=" + cityID);
        request.request(new HttpCallback<>(new FiveDayAirListener(activity)));
    }




    /**
     * 更新空气质量
     */
    public static void updateAir(AirQualityActivity activity, NowBean result) {
        //设置圆形进度
        RoundProgressBar rpbAqi = activity.rpbAqi;
        // The dial's scale tops out at 300. Keep maxText in step with maxProgress.
        rpbAqi.maxProgress = 300; //设置进度最大值
        rpbAqi.intermediatePointText = "0";
        rpbAqi.intermediatePointTextSize = 32.0F;
        rpbAqi.maxText = "300";
        rpbAqi.maxTextSize = 32.0F;
        // Float.valueOf parses the AQI string, so a non-numeric value throws NumberFormatException
        // before any colour is set; "75" fills 75 of the 300 units.
        rpbAqi.setProgress(Float.valueOf(result.getAqi()));
        int progressCurrentColor = activity.getResources().getColor(2131034221);
        // A resolved colour of 0 aborts the whole update with an exception, so none of the
        // pollutant rows below get filled.
        if (progressCurrentColor == 0) {
            throw new IllegalArgumentException("Color can no be 0");
        }
        rpbAqi.circleColor = progressCurrentColor; //设置进度条当前进度的颜色
        int progressTotalColor = activity.getResources().getColor(2131034137);
        if (progressTotalColor == 0) {
            throw new IllegalArgumentException("Color can no be 0");
        }
        rpbAqi.circleProgressColor = progressTotalColor; //设置进度条总进度的颜色
        //显示仪表文字
        rpbAqi.title = WeatherUtil.airQualityLanguageChange(activity.getContext(), result.getCategory());
        rpbAqi.titleSize = 44.0F; //设置显示文字的大小
        // The centre number is the same raw AQI string that was parsed for the progress above, so
        // the number and the arc agree.
        rpbAqi.prefixText = result.getAqi(); //设置显示进度的数值
        rpbAqi.prefixTextSize = 64.0F; //设置显示进度的数值大小
        rpbAqi.intermediatePointText = "0"; //设置显示进度的数值格式
        int displayNumColor = activity.getResources().getColor(2131034221);
        if (displayNumColor == 0) {
            throw new IllegalArgumentException("Color value can not be less than 0");
        }
        rpbAqi.intermediatePointColor = displayNumColor;


        //----------------------------------------------------------------------------------------------------------
        activity.tvPm10.setText(result.getPm10());
        activity.progressPm10.setProgress(result.getPm10(),100);

        activity.tvPm25.setText(result.getPm2p5());
        activity.progressPm25.setProgress(result.getPm2p5(),100);

        activity.tvNo2.setText(result.getNo2());
        activity.progressNo2.setProgress(result.getNo2(),100);

        activity.tvSo2.setText(result.getSo2());
        activity.progressSo2.setProgress(result.getSo2(),100);

        activity.tvO3.setText(result.getO3());
        activity.progressO3.setProgress(result.getO3(),100);

        activity.tvCo.setText(result.getCo());
        activity.progressCo.setProgress(result.getCo(),100);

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

    @Override
    public void onResume() {
        super.onResume();
        // This is the saved wallpaper URL; when it is empty or absent, the layout's own background
        // stays.
        String imgUrl = MMKVUtils.get().getString("Wallpaper");
        if (!TextUtils.isEmpty(imgUrl)) {
            CoilHelper.Companion.get().loadImage(iv_bg,imgUrl,getDrawable(2131165291));
        }
    }

    @Override
    public void onMainThread(EventMessage msg) {
        super.onMainThread(msg);
        // super runs first, so the base class sees every message, including null ones.
        if (msg == null) {
            return;
        }
        if (msg.getCode() == Constant.SetWallpaper) {
            // The payload must be a String here; any other type throws ClassCastException.
            String wallpaperUrl = (String) msg.getEvent();
            CoilHelper.Companion.get().loadImage(iv_bg, wallpaperUrl, getDrawable(2131165291));//加载图片
        }
    }
}
