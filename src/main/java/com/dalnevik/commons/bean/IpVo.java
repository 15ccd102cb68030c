/*
 * Parses an IP lookup's JSON into its countryCode field with Gson. objectFromData returns null
 * instead of throwing when the JSON is malformed.
 */
package com.dalnevik.commons.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * IP 定位结果
 */
public class IpVo {
    private String countryCode;

    public static IpVo objectFromData(String str) {
        try {
            return new Gson().fromJson(str, IpVo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String getCountryCode() {
        return countryCode;
    }
}
