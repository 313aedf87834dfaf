/*
 * Finds a place from typed text or from a device location fix, then shows that place's current
 * weather. A search tap or a location fix calls lookupCity, which asks the geo lookup service for
 * an exact match in China. On success it stores the first match's id and name and calls
 * requestNowWeather, whose answer goes to showNowWeather to fill the header views and the detail
 * list. locationId and cityName hold the last place found, are null before any lookup succeeds,
 * and are read later by the more-days button. The map view receives the activity's resume, pause
 * and destroy calls.
 */
package com.zenlavel.yunjiwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapView;
import com.widget.layout.WrapRecyclerView;
import com.zenlavel.yunjiwan.R;
import com.zenlavel.yunjiwan.base.MActivity;
import com.zenlavel.yunjiwan.entity.TodayDetailBean;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.helper.WeatherUtil;
import com.zenlavel.yunjiwan.widget.LastLineSpaceTextView;
import com.zenlavel.yunjiwan.widget.SunView;
import com.zenlavel.yunjiwan.widget.horizonview.HourlyForecastView;
import com.zenlavel.yunjiwan.widget.horizonview.IndexHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import app.weather.adapter.DetailAdapter;
import lib.base.http.config.RequestServer;
import lib.base.http.listener.OnHttpListener;
import lib.base.http.request.BaseRequest;
import lib.base.http.request.GetRequest;

/**
 * 地图天气：输入地名或定位，查到地点后显示它的实时天气和今日详情
 */
public class MapWeatherActivity extends MActivity {

    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.bottom_sheet_ray)
    public RelativeLayout bottomSheetRay;
    @BindView(R.id.lay_search)
    public RelativeLayout laySearch;
    // 定位按钮
    @BindView(R.id.btn_auto_location)
    public ImageView btnAutoLocation;
    // 搜索按钮
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_more_daily)
    public TextView tv_more_daily;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_line_max_tmp)
    public TextView tvLineMaxTmp;
    @BindView(R.id.tv_line_min_tmp)
    public TextView tvLineMinTmp;
    @BindView(R.id.hsv)
    public IndexHorizontalScrollView hsv;
    @BindView(R.id.hourly)
    public HourlyForecastView hourly;
    // 搜索输入框
    @BindView(R.id.ed_search)
    public EditText edSearch;
    // 清空搜索
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.rv_seven_day_daily)
    public WrapRecyclerView rvSevenDayDaily;
    // 今日详情
    @BindView(R.id.rv_toady_daily)
    public WrapRecyclerView rvToadyDaily;
    @BindView(R.id.sun_view)
    public SunView sunView;
    @BindView(R.id.moon_view)
    public SunView moonView;
    @BindView(R.id.tv_moon_state)
    public TextView tv_moon_state;
    @BindView(R.id.tv_air)
    public TextView tvAir;
    @BindView(R.id.tv_today_info)
    public LastLineSpaceTextView tvTodayInfo;
    @BindView(R.id.tv_temperature)
    public TextView tvTemperature;
    @BindView(R.id.tv_uv_index)
    public TextView tvUvIndex;
    @BindView(R.id.tv_humidity)
    public TextView tvHumidity;
    @BindView(R.id.tv_pressure)
    public TextView tvPressure;
    @BindView(R.id.tv_wind_info)
    public TextView tvWindInfo;
    @BindView(R.id.tv_weather_state_tv)
    public TextView tvWeatherStateTv;
    @BindView(R.id.iv_weather)
    public ImageView ivWeather;

    /**
     * Created in initData and given a new list on every successful current-weather answer.
     */
    public DetailAdapter detailAdapter;
    // 查到的地点
    public String locationId;
    /**
     * Name of the last place found. It is shown in tvCity and passed as the title of the multi-day
     * screen.
     */
    public String cityName;

    /**
     * Built on the first location tap and reused afterwards, so its listener and options are set
     * up only once.
     */
    public LocationClient locationClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_weather;
    }

    @Override
    public void initData() {
        detailAdapter = new DetailAdapter(getContext());
        rvToadyDaily.setAdapter(detailAdapter);
        // Only these four views send taps to onClick; the other bound views have no click handling
        // in this class.
        setOnClickListener(iv_search, btnAutoLocation, ivClose, tv_more_daily);
    }

    @Override
    public void onClick(View view) {
        if (view == iv_search) {
            // The search text is passed exactly as typed, with no trimming.
            lookupCity(edSearch.getText().toString());
        } else if (view == btnAutoLocation) {
            startLocation();
        } else if (view == ivClose) {
            edSearch.setText("");
        } else if (view == tv_more_daily) {
            // "7d" selects the seven-day range. The id and name are passed as they are, so they
            // are null until a lookup has succeeded.
            MoreDailyActivity.start(getContext(), locationId, cityName, "7d");
        }
    }

    /**
     * 开启定位，定到后查询所在区县
     */
    public final void startLocation() {
        // Creating the client only once keeps repeated taps from registering more LocationReceiver
        // instances.
        if (locationClient == null) {
            locationClient = new LocationClient(getContext());
            locationClient.registerLocationListener(new LocationReceiver());
            // 需要地址信息，才有区县名
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            locationClient.setLocOption(option);
        }
        // Every tap calls start again on the same client, and each fix delivered to the receiver
        // triggers a new lookup.
        locationClient.start();
    }

    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The district comes from the address data requested in the options. Without it the
            // place cannot be looked up, so the user only gets a toast.
            String district = location.getDistrict();
            if (district == null) {
                toast(R.string.map_detail_no_location);
            } else {
                lookupCity(district);
            }
        }
    }

    // 精确查询地点，得到 id 后请求实时天气；查不到时提示，页面不变
    public final void lookupCity(String place) {
        // Each call builds a new GET request bound to this activity. The same RequestServer object
        // serves as host, path and type configuration.
        BaseRequest request = new GetRequest(this);
        RequestServer server = new RequestServer("https://geoapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // range=cn limits matches to China and mode=exact asks for exact name matches. The place
        // text is appended as it is.
        request.api("v2/city/lookup?key=YOUR_QWEATHER_KEY&range=cn&location=" + place + "&mode=exact");
        request.request(new HttpCallback<>(new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {
                try {
                    JSONObject resultJson = JSON.parseObject(result.toString());
                    // Only code 200 counts as found. A missing code makes getInteger return null,
                    // which throws when unboxed and lands in the catch below.
                    if (200 == resultJson.getInteger("code")) {
                        // Only the first match is used. An empty location array makes
                        // getJSONObject(0) throw, which is caught below.
                        JSONObject cityInfo = resultJson.getJSONArray("location").getJSONObject(0);
                        locationId = cityInfo.getString("id");
                        cityName = cityInfo.getString("name");
                        tvCity.setText(cityName);
                        // The weather request starts only after locationId and cityName are set,
                        // so the multi-day screen and the current weather refer to the same place.
                        requestNowWeather(locationId);
                    } else {
                        toast(R.string.map_detail_not_found);
                    }
                } catch (Exception e) {
                    // Any parse failure shows a generic error toast and leaves the previous place
                    // and weather on screen.
                    toast("数据异常");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network failures show the exception's message in a toast.
                toast(e.getMessage());
            }
        }));
    }

    // 实时天气
    public final void requestNowWeather(String location) {
        BaseRequest request = new GetRequest(this);
        RequestServer server = new RequestServer("https://devapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        // Asks the weather service for current conditions, using the id found by lookupCity.
        request.api("v7/weather/now?key=YOUR_QWEATHER_KEY&location=" + location);
        request.request(new HttpCallback<>(new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {
                try {
                    JSONObject resultJson = JSON.parseObject(result.toString());
                    // Answers with any code other than 200 are dropped silently, and the previous
                    // weather stays on screen.
                    if (200 == resultJson.getInteger("code")) {
                        showNowWeather(resultJson.getJSONObject("now"));
                    }
                } catch (Exception e) {
                    toast("数据异常");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {
                toast(e.getMessage());
            }
        }));
    }

    /**
     * Copies values from the "now" object as strings and appends units; for example, temp "23"
     * shows as "23℃". It runs inside the caller's try, so a failure here is caught there.
     */
    public final void showNowWeather(JSONObject now) {
        tvTemperature.setText(now.getString("temp") + "℃");
        tvWeatherStateTv.setText(WeatherUtil.weatherStateText(getContext(), now.getString("text")));
        // The icon code arrives as text; "101" parses to 101 and selects the cloudy drawable. A
        // non-numeric code throws, and the caller's catch handles it.
        WeatherUtil.changeIcon(ivWeather, Integer.parseInt(now.getString("icon")));
        tvHumidity.setText(getString(R.string.map_detail_humidity) + " " + now.getString("humidity") + "%");
        tvPressure.setText(getString(R.string.map_detail_pressure) + " " + now.getString("pressure") + "hPa");
        // Wind text is the direction, then the scale number, then the Wind_Scale string, with no
        // separators.
        tvWindInfo.setText(WeatherUtil.windDirLanguageChange(getContext(), now.getString("windDir"))
                + now.getString("windScale") + getString(R.string.Wind_Scale));

        // Five rows in a fixed order, each pairing a fixed drawable with a label and a value plus
        // its unit.
        List<TodayDetailBean> details = new ArrayList<>();
        details.add(new TodayDetailBean(R.drawable.ic_weather_sunny,
                getString(R.string.map_detail_feels_like), now.getString("feelsLike") + "℃"));
        details.add(new TodayDetailBean(R.drawable.ic_weather_snow,
                getString(R.string.map_detail_humidity), now.getString("humidity") + "%"));
        details.add(new TodayDetailBean(R.drawable.ic_weather_cloudy,
                getString(R.string.map_detail_pressure), now.getString("pressure") + "hPa"));
        details.add(new TodayDetailBean(R.drawable.ic_weather_fog,
                getString(R.string.map_detail_vis), now.getString("vis") + getString(R.string.Vis_unit)));
        details.add(new TodayDetailBean(R.drawable.ic_weather_rain,
                getString(R.string.map_detail_precip), now.getString("precip") + getString(R.string.Precip_unit)));
        // setData receives a newly built list each time, so rows from an earlier place do not
        // build up.
        detailAdapter.setData(details);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the activity's resume, pause and destroy through these forwarded
        // calls.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before super.onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}
