/*
 * Shows the weather home screen for the device's district or for a city chosen elsewhere. initData
 * sets up the four lists and the solar and lunar date panels, then starts Baidu location. A fix
 * with a district goes to lookupCity. That call uses the QWeather geo lookup to turn the name into
 * a location id and coordinates, and on success sends six forecast requests whose callbacks
 * receive this activity. The fields locationId, adminArea, longitude, latitude and district carry
 * that state between steps, and the tag on tvCity decides whether tapping the city starts location
 * again.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import com.nlf.calendar.util.SolarUtil;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.Constant;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.EventMessage;
import com.zenlavel.yunjiwan.helper.AnimationUtil;
import com.zenlavel.yunjiwan.helper.CoilHelper;
import com.zenlavel.yunjiwan.helper.DoubleClickHelper;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.helper.MMKVUtils;
import com.zenlavel.yunjiwan.widget.RoundProgressBar;
import com.zenlavel.yunjiwan.widget.WhiteWindmills;

import lib.base.http.config.RequestServer;
import lib.base.http.listener.OnHttpListener;
import lib.base.http.request.BaseRequest;
import lib.base.http.request.GetRequest;
import app.weather.callback.AirQualityCallback;
import lib.weather.app.ui.callback.CurrentWeatherCallback;
import app.weather.callback.DailyCallback;
import app.weather.callback.DailyItemHandler;
import app.weather.callback.HourlyCallback;
import app.weather.callback.HourlyItemHandler;
import lib.weather.app.ui.callback.LifeIndexCallback;
import app.weather.callback.MinutelyCallback;
import app.weather.adapter.DailyAdapter;
import app.weather.adapter.HourlyAdapter;
import app.weather.adapter.LifeIndexAdapter;
import app.weather.adapter.MinutelyAdapter;
import support.debug.Logger;

import java.util.Date;

import okhttp3.Call;

// 使用 ButterKnife 配置视图绑定
public class HomeActivity extends MActivity implements View.OnScrollChangeListener {

    /**
     * Its text is read by onScrollChange and by the air, daily and lifestyle clicks; its tag is
     * null when a tap should start location again and "ok" once a district has been handed to
     * lookupCity.
     */
    @BindView(R.id.tv_city)
    public TextView tvCity;
    // 背景图
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    // 实时温度
    @BindView(R.id.tv_temperature)
    public TextView tv_temperature;
    // 最高温度
    @BindView(R.id.tv_temp_height)
    public TextView tv_temp_height;
    // 最低温度
    @BindView(R.id.tv_temp_low)
    public TextView tv_temp_low;
    // 降水
    @BindView(R.id.tv_precipitation)
    public TextView tv_precipitation;
    // 更多降水
    @BindView(R.id.tv_prec_more)
    public TextView tv_prec_more;


    @BindView(R.id.rl_map)
    public RelativeLayout rl_map;
    /**
     * Its measured height is the scroll distance at which the title switches between the app name
     * and the city.
     */
    @BindView(R.id.laySlideArea)
    public RelativeLayout laySlideArea;
    @BindView(R.id.rl_set)
    public RelativeLayout rl_set;
    /**
     * These three views each open a detail screen in onClick, passing the current city text.
     */
    @BindView(R.id.tv_more_air)
    public TextView tv_more_air;
    @BindView(R.id.tv_more_daily)
    public TextView tv_more_daily;
    @BindView(R.id.tv_more_lifestyle)
    public TextView tv_more_lifestyle;
    // 空气质量
    @BindView(R.id.tv_air_info)
    public TextView tv_air_info;
    // 风向
    @BindView(R.id.tv_wind_direction)
    public TextView tv_wind_direction;
    // 风力
    @BindView(R.id.tv_wind_power)
    public TextView tv_wind_power;
    // 天气
    @BindView(R.id.tv_info)
    public TextView tv_info;
    // 外风车
    @BindView(R.id.ww_big)
    public WhiteWindmills wwBig;
    // 内风车
    @BindView(R.id.ww_small)
    public WhiteWindmills wwSmall;

    @BindView(R.id.iv_location)
    public ImageView iv_location;

    // 空气质量 -- PM10
    @BindView(R.id.tv_pm10)
    public TextView tvPm10;
    // 空气质量 -- PM2.5
    @BindView(R.id.tv_pm25)
    public TextView tvPm25;
    // 空气质量 -- 二氧化氮
    @BindView(R.id.tv_no2)
    public TextView tvNo2;
    // 空气质量 -- 二氧化硫
    @BindView(R.id.tv_so2)
    public TextView tvSo2;
    // 空气质量 -- 臭氧
    @BindView(R.id.tv_o3)
    public TextView tvO3;
    // 空气质量 -- 一氧化碳
    @BindView(R.id.tv_co)
    public TextView tvCo;

    /**
     * Set only by onScrollChange, to the app name or the city text.
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_life)
    public WrapRecyclerView rv_life;
    @BindView(R.id.rv_weather)
    public WrapRecyclerView rv_weather;
    @BindView(R.id.rv_hourly)
    public WrapRecyclerView rv_hourly;
    @BindView(R.id.rv_minute)
    public WrapRecyclerView rv_minute;
    @BindView(R.id.rpb_aqi)
    public RoundProgressBar rpbAqi;
    /**
     * Registered in initData with this activity as its scroll listener.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.tv_solar)
    public TextView tv_solar;
    @BindView(R.id.tv_lunar)
    public TextView tv_lunar;

    /**
     * Created once in initData and attached to their lists; null until initData has run.
     */
    public LifeIndexAdapter lifeAdapter;
    public DailyAdapter weatherAdapter;
    public HourlyAdapter hourlyAdapter;
    public MinutelyAdapter minuteAdapter;
    /**
     * Set from the lookup result's "id" and used by five of the six requests and by the daily and
     * lifestyle screens; null until a lookup succeeds, so an early tap passes null.
     */
    public String locationId;
    /**
     * Taken from the lookup result's "adm2" and sent to the air quality screen as "stationName".
     */
    public String adminArea;
    /**
     * Longitude and latitude stay as the strings the lookup returned and are joined as "lon,lat"
     * only for the minutely request.
     */
    public String longitude;
    public String latitude;
    //阳历
    public Solar solarDate;

    /**
     * One instance is kept so onDestroy unregisters the same object that startLocation registered.
     */
    public LocationReceiver locationListener = new LocationReceiver();

    //声明LocationClient类
    public LocationClient locationClient = null;
    /**
     * Overwritten by every location fix, including with null, and by each SwitchCity event.
     */
    public String district;

    @Override
    public int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    public void initData() {
        // A transparent status bar with light icons lets the background image show under it.
        getStatusBarConfig().statusBarColor(R.color.trans).statusBarDarkFont(false).init();
        lifeAdapter = new LifeIndexAdapter(getContext());
        rv_life.setAdapter(lifeAdapter);

        weatherAdapter = new DailyAdapter(getContext(), ContextCompat.getColor(getContext(),R.color.colorPrimary));
        // The item handlers are given this activity so that a tapped row can act on the screen.
        weatherAdapter.itemListener = new DailyItemHandler(this);
        rv_weather.setAdapter(weatherAdapter);

        hourlyAdapter = new HourlyAdapter(getContext());
        hourlyAdapter.listener = new HourlyItemHandler(this);
        rv_hourly.setAdapter(hourlyAdapter);

        minuteAdapter = new MinutelyAdapter(getContext());
        // GridLayoutManager extends LinearLayoutManager. With a horizontal orientation the span of
        // 2 becomes two rows that scroll sideways, so 24 items fill 12 columns.
        LinearLayoutManager minuteLayoutManager = new GridLayoutManager(getContext(), 2);
        minuteLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 设置布局管理器
        rv_minute.setLayoutManager(minuteLayoutManager);
        rv_minute.setAdapter(minuteAdapter);

        // A single onClick handles all seven views and tells them apart by reference.
        setOnClickListener(tv_prec_more, tv_more_air,tv_more_lifestyle,tv_more_daily,rl_map,rl_set,tvCity);

        // "0" means the minutely list is collapsed. onClick flips it to "1" after expanding the
        // list.
        tv_prec_more.setTag("0");
        scrollView.setOnScrollChangeListener(this);
        Date mDate = new Date();
        //1.获取日历实例
        solarDate = new Solar(mDate);
        // The weekday index rounds the Julian day up by 0.5 to a whole day number, then takes it
        // mod 7 after the offset. For a Julian day of 2451544.5 that gives 2451545 + 7000001 =
        // 9451546, and 9451546 % 7 = 6, so WEEK[6] is used.
        tv_solar.setText("阳历" + "\n" + solarDate.getYear() + "年" + "\n"
                + solarDate.getMonth() + "月"
                + "\n" + solarDate.getDay() + "日" +
                "\n" + "星期" + SolarUtil.WEEK[((int) (solarDate.getJulianDay() + 0.5) + 7000001) % 7]);

        Date date = new Date();
        // The lunar panel indexes LunarUtil.DAY by the lunar day number and SolarUtil.WEEK by the
        // weekday from Lunar.getWeek().
        Lunar lunarDate = new Lunar(date);
        tv_lunar.setText("农历" + "\n" + lunarDate.getYearInChinese() + "年" + "\n" +
                lunarDate.getMonthInChinese() + "月" + "\n" + LunarUtil.DAY[lunarDate.getDay()] + "号" + "\n" +
                "星期" + SolarUtil.WEEK[lunarDate.getWeek()]);

        // 开启定位
        startLocation();
    }

    // 向下滚动超过顶部区域高度时在标题显示城市名，向上滚回顶部区域内时显示应用名
    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // When scrollY equals oldScrollY neither branch runs. Scrolling down while still inside
        // the top area also leaves the title as it is.
        if (scrollY > oldScrollY){
            //向下滚动
            if(scrollY > laySlideArea.getMeasuredHeight()){
                String city = tvCity.getText().toString();
                // While the city text still reads as locating, the title falls back to the app
                // name instead of showing that placeholder.
                if (city.contains("定位中")){
                    tv_title.setText(getString(R.string.app_name));
                } else {
                    tv_title.setText(city);
                }
            }
        }
        if (scrollY < oldScrollY){
            //向上滚动
            if (scrollY < laySlideArea.getMeasuredHeight()){
                tv_title.setText(getString(R.string.app_name));
            }
        }
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onClick(View view) {
        if (view == tv_prec_more) {
            String tag = (String) tv_prec_more.getTag();
            // Only the tag "1" collapses the list. Any other value, including the initial "0",
            // expands it.
            if ("1".equals(tag)) {
                AnimationUtil.collapse(rv_minute, tv_prec_more,
                        getString(R.string.collapse_precipitation));
                tv_prec_more.setTag("0");
            } else {
                AnimationUtil.expand(rv_minute, tv_prec_more,
                        getString(R.string.expand_precipitation));
                tv_prec_more.setTag("1");
            }
        } else if (view == tv_more_air) {
            Context context = getContext();
            // adminArea is null until a lookup succeeds, so the extra can be null.
            String station = adminArea;
            String city = tvCity.getText().toString();
            Intent intent = new Intent(context, AirQualityActivity.class);
            intent.putExtra("stationName", station);
            intent.putExtra("cityName", city);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (view == tv_more_daily) {
            // The range "7d" is passed as a plain string next to the location id and the current
            // city text.
            MoreDailyActivity.start(getContext(), locationId, tvCity.getText().toString(), "7d");
        } else if (view == tv_more_lifestyle) {
            Context context = getContext();
            String city = tvCity.getText().toString();
            Intent intent = new Intent(context, LifestyleActivity.class);
            intent.putExtra("locationId", locationId);
            intent.putExtra("cityName", city);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (view == rl_set) {
            Context context = getContext();
            Intent intent = new Intent(context, SetActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (view == rl_map) {
            Context context = getContext();
            Intent intent = new Intent(context, MapWeatherActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else if (view == tvCity) {
            Object tag = tvCity.getTag();
            // Only a null tag restarts location: before the first fix and after a fix without a
            // district. Once a fix has a district, taps on the city are ignored.
            if (tag == null) {
                startLocation();
            }
        }
    }

    /**
     * 开启百度定位
     */
    public final void startLocation() {
        // -----------location config ------------
        try {
            //初始化
            if (null == this.locationClient) {
                // The client is created once and reused on later calls, such as a tap on the city
                // after a failed fix.
                locationClient = new LocationClient(getContext());
            }
            //注册监听
            locationClient.registerLocationListener(locationListener);

            LocationClientOption option = new LocationClientOption();

            // 设置是否返回地址信息（地址信息、商圈信息等需要联网获取）
            option.setIsNeedAddress(true);
            // The address flag is needed because LocationReceiver reads getDistrict() from each
            // fix.
            option.setNeedNewVersionRgc(true);

            locationClient.setLocOption(option);
            //开始定位
            locationClient.start();

        } catch (Exception e) {
            // Any exception from building, configuring or starting the client is rethrown
            // unchecked, so it reaches initData or onClick.
            throw new RuntimeException(e);
        }

    }

    /**
     * It is an inner class because it writes district and tvCity on the enclosing activity.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            district = location.getDistrict();
            location.getCity();

            // With no district, the city text becomes "重新定位" and the tag is cleared, so the next
            // tap on the city calls startLocation again.
            if (district == null) {
                toast("未获取到定位信息！请确保开启手机定位，再重新定位。");
                tvCity.setText("重新定位");
                tvCity.setTag(null);
            } else {
                // The loading dialog shown here is hidden by lookupCity's success or failure
                // callback. The tag "ok" stops later taps on the city from starting location
                // again.
                showDialog();
                lookupCity(district);
                tvCity.setTag("ok");
            }
        }
    }

    // 查询 地址的id
    public final void lookupCity(String cityName) {
        // 通过geo查询接口将中文地址转id和经纬度
        GetRequest request = new GetRequest(this);
        // The same server object is set as host, path and type, so the path passed to api() below
        // is resolved against that base.
        RequestServer server = new RequestServer("https://geoapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // The name is concatenated into the query as it is. "mode=exact" and "range=cn" limit the
        // lookup to exact matches.
        request.api("v2/city/lookup?key=YOUR_QWEATHER_KEY&range=cn&location=" + cityName + "&mode=exact");
        request.request(new HttpCallback<>(
                new OnHttpListener() {
                    @Override
                    public void onSucceed(Object result) {
                        Logger.print(result.toString());
                        try {
                            JSONObject resultJson = JSON.parseObject(result.toString());
                            // code is boxed. If it is absent, comparing it with 200 throws on
                            // unboxing, and the catch below shows "数据异常".
                            Integer code = resultJson.getInteger("code");

                            // Any other code skips the update without a message, and the dialog is
                            // still hidden after the try.
                            if (200 == code) {
                                JSONArray location = resultJson.getJSONArray("location");
                                // Only the first match is used. An empty array makes
                                // getJSONObject(0) throw, which lands in the catch.
                                JSONObject cityInfo = location.getJSONObject(0);
                                // This replaces the text only; the tag on tvCity stays as the
                                // caller set it.
                                tvCity.setText(cityInfo.getString("name"));
                                locationId = cityInfo.getString("id");
                                adminArea = cityInfo.getString("adm2");
                                longitude = cityInfo.getString("lon");
                                // The six requests below are started back to back without waiting
                                // for one another, so their callbacks can arrive in any order. The
                                // minutely request uses "lon,lat"; the other five use locationId.
                                latitude = cityInfo.getString("lat");
                                // 获取实时天气信息
                                requestCurrentWeather(HomeActivity.this, locationId);
                                // 请求分钟降水信息
                                requestMinutely(HomeActivity.this, longitude + "," + latitude);
                                // 24小时逐小时预报
                                requestHourlyWeather(HomeActivity.this, locationId);
                                // 3天天气预报
                                requestDailyForecast(HomeActivity.this, locationId);
                                // 空气质量
                                requestAirQuality(HomeActivity.this, locationId);
                                // 生活指数
                                requestLifeIndices(HomeActivity.this, locationId);
                            }
                        } catch (Exception e) {
                            toast("数据异常");
                            e.printStackTrace();
                        }
                        // Reached after a 200 response, another code, or a caught exception, so
                        // the dialog always closes on a success callback.
                        hideDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed lookup leaves locationId and the other fields at their previous
                        // values.
                        toast(e.getMessage());
                        hideDialog();
                    }
                }));
    }

    // 24小时逐小时预报
    public static void requestHourlyWeather(HomeActivity activity, String location) {
        // Each request helper is static and takes the activity, which is passed both to GetRequest
        // and to its response callback.
        BaseRequest request = new GetRequest(activity);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // Hourly forecast for the next 24 hours, keyed by location id.
        request.api("v7/weather/24h?key=YOUR_QWEATHER_KEY&location=" + location);
        request.request(new HttpCallback<>(new HourlyCallback(activity)));
    }

    // 3天天气预报
    public static void requestDailyForecast(HomeActivity activity, String location) {
        BaseRequest request = new GetRequest(activity);
        // This request uses its own host and key; its path asks for a 3-day forecast.
        RequestServer server = new RequestServer("https://devapi.qweather.com/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        request.api("v7/weather/3d?key=YOUR_QWEATHER_DAILY_KEY&location=" + location);
        request.request(new HttpCallback<>(new DailyCallback(activity)));
    }

    // 实时空气质量
    public static void requestAirQuality(HomeActivity activity, String location) {
        BaseRequest request = new GetRequest(activity);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // Current air quality for the location id, handled by AirQualityCallback.
        request.api("v7/air/now?key=YOUR_QWEATHER_KEY&type=7d&location=" + location);
        request.request(new HttpCallback<>(new AirQualityCallback(activity)));
    }

    // 当天生活指数
    public static void requestLifeIndices(HomeActivity activity, String location) {
        BaseRequest request = new GetRequest(activity);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // The type list picks which life indices the response contains for one day.
        request.api("v7/indices/1d?key=YOUR_QWEATHER_KEY&type=1,2,3,5,6,8,9,10&location=" + location);
        request.request(new HttpCallback<>(new LifeIndexCallback(activity)));
    }

    // 实时天气
    public static void requestCurrentWeather(HomeActivity activity, String location) {
        BaseRequest request = new GetRequest(activity);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        request.api("v7/weather/now?key=YOUR_QWEATHER_KEY&location=" + location);
        request.request(new HttpCallback<>(new CurrentWeatherCallback(activity)));
    }

    // 分钟级降水，location 为 "经度,纬度"
    public static void requestMinutely(HomeActivity activity, String location) {
        BaseRequest request = new GetRequest(activity);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // Minutely precipitation in 5-minute steps; unlike the other requests, location here is
        // coordinates, not an id.
        request.api("v7/minutely/5m?key=YOUR_QWEATHER_KEY&location=" + location);
        request.request(new HttpCallback<>(new MinutelyCallback(activity)));
    }

    @Override
    public void onBackPressed() {
        // 退出应用
        if (DoubleClickHelper.isOnDoubleClick()) {
            moveTaskToBack(false);
            // The process is ended 300 ms later, after moveTaskToBack has run.
            postDelayed(() -> System.exit(0), 300);
        } else {
            toast(R.string.home_exit_hint);
        }
    }

    @Override
    public void onDestroy() {
        // locationClient stays null if startLocation never ran, so it is skipped then.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        // The windmill views are stopped before super.onDestroy().
        wwBig.stop();
        wwSmall.stop();
        super.onDestroy();
    }

    @Override
    public void onMainThread(EventMessage message) {
        super.onMainThread(message);
        // After the base class has handled the message, a null message is ignored here.
        if (message == null) {
            return;
        }

        int code = message.getCode();
        // The event is cast to String for both codes, so senders must put a String in it.
        if (code == Constant.SetWallpaper) {
            // 设置壁纸
            String imageUrl = (String) message.getEvent();
            // The URL is loaded into the background, with ic_img2 as the placeholder drawable.
            CoilHelper.Companion.get().loadImage(iv_bg, imageUrl, getDrawable(R.drawable.ic_img2));
        } else if (code == Constant.SwitchCity) {
            // 更换城市
            String data = (String) message.getEvent();
            // This skips location and looks up the given name directly. Without a showDialog call
            // here, the lookup's hideDialog runs with no dialog opened by this path.
            district = data;
            lookupCity(district);
            tvCity.setTag("ok");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wallpaper saved under "Wallpaper" is applied again on every resume. A null or empty
        // value keeps the current background.
        String imageUrl = MMKVUtils.get().getString("Wallpaper");
        if (!TextUtils.isEmpty(imageUrl)) {
            CoilHelper.Companion.get().loadImage(iv_bg, imageUrl, getDrawable(R.drawable.ic_img2));
        }
    }

}
