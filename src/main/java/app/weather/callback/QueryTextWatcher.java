/*
 * Text watcher for the common-city search box. After each edit, an empty box restores the normal
 * list, and any other text starts a city lookup for exactly that text. A 200 answer's locations,
 * or an empty list otherwise, become the activity's searchResults and the search list's data. The
 * search list then replaces the normal views. Only afterTextChanged does any work, and an answer
 * that arrives after the text has changed is dropped.
 */
package app.weather.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenlavel.yunjiwan.entity.LocationBean;
import com.zenlavel.yunjiwan.helper.HttpCallback;
import com.zenlavel.yunjiwan.ui.activity.CommonCityActivity;

import java.util.ArrayList;

import lib.base.http.config.RequestServer;
import lib.base.http.listener.OnHttpListener;
import lib.base.http.request.GetRequest;
import support.debug.Logger;

/**
 * 常用城市页面的搜索框：清空时恢复常规列表，输入文字时模糊查询城市并显示结果
 */
public final class QueryTextWatcher implements TextWatcher {

    public final CommonCityActivity activity;

    public QueryTextWatcher(CommonCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, so typing sends one request per change, and deleting the last
     * character switches back at once without a request.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (TextUtils.isEmpty(text)) {
            activity.showNormalList();
        } else {
            searchCity(text);
        }
    }

    // 模糊查询城市
    private void searchCity(final String text) {
        // Each search builds its own request, and a single RequestServer object fills the
        // request's host, path and type settings.
        GetRequest request = new GetRequest(activity);
        RequestServer server = new RequestServer("https://geoapi.qweather.net/");
        request.requestHost = server;
        request.requestPath = server;
        request.requestType = server;
        request.api("v2/city/lookup?key=YOUR_QWEATHER_KEY&range=cn&location=" + text);
        // The anonymous listener captures text, which the stale check compares with the box when
        // the answer arrives.
        request.request(new HttpCallback<>(
                new OnHttpListener() {
                    @Override
                    public void onSucceed(Object result) {
                        Logger.print(result.toString());
                        // An answer for text that is no longer in the box (typed over or cleared)
                        // is dropped, so it cannot replace the list for the current text.
                        if (!text.equals(activity.editQuery.getText().toString())) {
                            return;
                        }
                        try {
                            JSONObject resultJson = JSON.parseObject(result.toString());
                            // Any other code (404: no match) shows an empty result list.
                            if (200 == resultJson.getInteger("code")) {
                                activity.searchResults = JSON.parseArray(resultJson.getString("location"), LocationBean.class);
                            } else {
                                activity.searchResults = new ArrayList<>();
                            }
                            // The adapter holds the same list, so a row's position is its index
                            // in searchResults.
                            activity.searchAdapter.keyword = text;
                            activity.searchAdapter.setData(activity.searchResults);
                            // The search list is shown and both normal views are hidden only for
                            // an answer that still matches the box.
                            activity.rvSearch.setVisibility(View.VISIBLE);
                            activity.rvCommonlyUsed.setVisibility(View.GONE);
                            activity.layNormal.setVisibility(View.GONE);
                        } catch (Exception e) {
                            activity.toast("数据异常");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        activity.toast(e.getMessage());
                    }
                }));
    }
}
