/*
 * Works out the device's country code and fetches a per-country domain record, caching it as JSON
 * under "DOMAIN" in the "domain" preferences. The lazily created singleton registers a receiver
 * for time-zone changes that reruns the lookup. domain(url) must run first to set the base URL and
 * the preferences: a background thread derives the country from the time zone's region, and the
 * main-thread handler then issues HTTP requests. OkHttp replies arrive in onResponse, which tells
 * the IP lookup apart from the domain request by the request URL and either updates country or
 * stores the new DomainVo.
 */
package com.dalnevik.commons.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.vallato.framework.app.FrameworkApplication;
import com.vallato.framework.network.HttpTool;
import com.vallato.framework.network.bean.BaseVo;
import com.vallato.framework.utils.AppUtils;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dalnevik.commons.bean.DomainVo;
import com.dalnevik.commons.bean.IpVo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CountryUtils implements Callback {
    /**
     * Created on the first get() call, and its constructor registers the time-zone receiver at
     * that moment.
     */
    private static CountryUtils instance;
    private TimeZoneReceiver mTimeZoneReceiver = null;
    private SharedPreferences preference;
    private String key = "area";
    /**
     * Written by the lookup thread and by the OkHttp callback, and read on the main thread through
     * getCountry().
     */
    private String country;
    /**
     * The country code is appended to this base with no separator. While it is still empty,
     * message 0 sends no request.
     */
    private String url = "";
    private DomainVo domainVo;
    // The IP-region lookup; the system property "fleet.ip" points it elsewhere (a test's stand-in).
    private final String ipUrl = System.getProperty("fleet.ip", "http://ip-api.com/json");

    public static CountryUtils get() {
        if (instance == null) instance = new CountryUtils();
        return instance;
    }

    /**
     * The receiver is registered on the application context and is never unregistered, so it lives
     * as long as the process.
     */
    public CountryUtils() {
        if (mTimeZoneReceiver==null) {
            mTimeZoneReceiver = new TimeZoneReceiver();
            //注册广播，监听时区变化
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            FrameworkApplication.get().registerReceiver(mTimeZoneReceiver, intentFilter);
        }
    }

    /**
     * 初始化获取国家获取地址
     * @param url 地址
     */
    public void domain(String url) {
        this.url = url;
        preference = FrameworkApplication.get().getSharedPreferences("domain", Context.MODE_PRIVATE);
        String json = preference.getString("DOMAIN", "");
        // Gson returns null for the empty default string, so on a first run domainVo is null and
        // the check in domain() forces a fetch.
        domainVo = new Gson().fromJson(json, new TypeToken<DomainVo>() {}.getType());
        domain();
    }

    private void domain() {
        new Thread() {
            @Override
            public void run() {
                String id = CountryUtils.this.getId();
                // The region of the time zone ID is preferred over the locale country, so a zone
                // such as Europe/Paris gives "FR" whatever language the device uses.
                if (TextUtils.isEmpty(id)) country = AppUtils.getCountry();
                else country = TimeZone.getRegion(id);
                // Refetches when nothing is cached or the cached cluster is for another country.
                // getCountry() here may fill an empty country from the locale, or fall back to
                // "HK".
                if (domainVo == null || !TextUtils.equals(domainVo.getClusterName(), getCountry())) {
                    mHandler.sendEmptyMessage(0);
                }
                // Reached only when both the time zone and the locale give no country. Message 0
                // may already have been queued, and it would then request the "HK" record.
                if (TextUtils.isEmpty(country)) mHandler.sendEmptyMessage(1);
            }
        }.start();
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Non-200 or bodiless replies are closed and dropped, leaving the country and the cache
        // unchanged.
        if (response == null || response.code() != 200 || response.body() == null) {
            if (response != null) response.close();
            return;
        }
        String result = response.body().string();
        String url = response.request().url().toString();
        if (url.equals(ipUrl)) {
            XLog.d("ip:\n" + result);
            IpVo ipVo = IpVo.objectFromData(result);
            if (ipVo!=null) {
                country = ipVo.getCountryCode();
            }
            // Posted even when parsing fails, so the domain request then uses whatever
            // getCountry() returns.
            mHandler.sendEmptyMessage(0);
        } else {
            XLog.d("domain:\n" + result);
            System.out.println(result);
            BaseVo<DomainVo> vo;
            try {
                vo = new Gson().fromJson(result, new TypeToken<BaseVo<DomainVo>>() {}.getType());
            } catch (JsonParseException e) {
                // Malformed JSON leaves the previous domainVo in place.
                return;
            }
            if (vo == null) return;
            // A reply with no data sets domainVo to null without touching the stored JSON, so the
            // old record returns on the next domain(url) call.
            domainVo = vo.getData();
            if (domainVo != null) {
                String json = new Gson().toJson(domainVo);
                preference.edit().putString("DOMAIN", json).commit();
            }
        }
    }

    /**
     * Bound to the main looper, so every request is started from the main thread whichever thread
     * posts the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Mainland China ("CN") never fetches a domain record.
                    if (!isCn() && !TextUtils.isEmpty(url)) {
                        HttpTool.get().get(url + getCountry(), CountryUtils.this);
                    }
                    break;
                case 1:
                    HttpTool.get().get(ipUrl, CountryUtils.this);
                    break;
            }
        }
    };

    private String getId() {
        String id = TimeZone.getDefault().getID();
        if (TextUtils.isEmpty(id)){
            // Falls back to the ICU Calendar's zone when the default zone has an empty ID.
            id = Calendar.getInstance().getTimeZone().getID();
        }
        return id;
    }

    /**
     * Fallback chain: the stored country, then the locale country, then "HK". A result found in
     * the locale is kept in country; "HK" is not.
     */
    public String getCountry() {
        if (TextUtils.isEmpty(country)) country = AppUtils.getCountry();
        if (TextUtils.isEmpty(country)) return "HK";
        return country;
    }

    public boolean isCn() {
        return TextUtils.equals(getCountry(), "CN");
    }

    public DomainVo getDomainVo() {
        return domainVo;
    }

    class TimeZoneReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //时区变化时执行相应操作
            domain();
        }
    }
}
