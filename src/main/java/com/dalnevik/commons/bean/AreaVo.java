/*
 * Builds country or region entries for an area picker from the libphonenumber metadata. Each
 * AreaVo holds an upper-cased index letter, a display name in the app language, an ISO region code
 * and a dialing code. getAreaByCode and getAreaByISOCode each resolve one entry from one key.
 * getArea chains them with a device-country lookup and a fixed China default, so it always ends
 * with an object. getAreas lists every supported region, sorted by letter.
 */
package com.dalnevik.commons.bean;

import android.text.TextUtils;

import com.vallato.framework.utils.AppUtils;
import com.vallato.framework.utils.StringUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dalnevik.commons.utils.CountryUtils;
import com.dalnevik.commons.utils.PinyinUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 选择地区bean对象
 */
public class AreaVo {
    /**
     * Index letter used for sorting; the constructor upper-cases it with the English locale, but
     * setLetter stores its argument unchanged.
     */
    String letter;
    String region;
    String ISOCode;
    String code;

    public AreaVo(String letter, String region, String ISOCode, String code) {
        this.letter = letter.toUpperCase(Locale.ENGLISH);
        this.region = region;
        this.ISOCode = ISOCode;
        this.code = code;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getISOCode() {
        return ISOCode;
    }

    public void setISOCode(String ISOCode) {
        this.ISOCode = ISOCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Each fallback runs only when the step before it returned null: dialing code first, then the
     * country from CountryUtils, then China.
     */
    public static AreaVo getArea(String areaCode){
        AreaVo area = getAreaByCode(areaCode);
        if(area==null){
            //根据语言设置查找地区
            area = getAreaByISOCode(CountryUtils.get().getCountry());
        }
        if(area==null){
            //如果手机国家查找失败，默认为中国(CN)
            Locale locale = Locale.CHINA;
            // The China locale shows the name in Chinese, so the letter comes from the pinyin of
            // its first character and the code is the one the library gives for CN.
            String region = locale.getDisplayCountry(locale);
            String letter = StringUtils.isChinese(region) ? PinyinUtils.getPinyin(region.charAt(0)) : String.valueOf(region.charAt(0));
            int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.getCountry());
            area = new AreaVo(letter,region,locale.getCountry(),String.valueOf(code));
        }
        return area;
    }

    /**
     * 通过区号获取地区
     */
    public static AreaVo getAreaByCode(String areaCode) {
        // Null or blank input returns null before any parsing.
        if(areaCode==null || areaCode.trim().isEmpty()) return null;
        try {
            // Only '+' is stripped after trimming, so '+86' parses to 86, while '+ 86' leaves '
            // 86' and ends in the NumberFormatException branch.
            int code = Integer.parseInt(areaCode.trim().replace("+", ""));
            String ISOCode = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code);
            // The library answers 'ZZ' for a dialing code it does not know; for a code shared by
            // several regions it answers one main region.
            if ("ZZ".equals(ISOCode)||TextUtils.isEmpty(ISOCode)) return null;
            String language = AppUtils.getLanguage();
            Locale locale = new Locale(language, ISOCode);
            // The locale pairs the app language with the region, so the name comes out in the app
            // language rather than the device language.
            String region = locale.getDisplayCountry(locale);
            // Chinese names are indexed by the pinyin of their first character, others by that
            // character itself; 'Deutschland' gives 'D'.
            String letter = StringUtils.isChinese(region) ? PinyinUtils.getPinyin(region.charAt(0)) : String.valueOf(region.charAt(0));
            return new AreaVo(letter,region,ISOCode,String.valueOf(code));
        } catch (NumberFormatException e) {
            return null;
        }
    }
    /**
     * 通过ISOCode获取地区
     */
    public static AreaVo getAreaByISOCode(String ISOCode) {
        if(ISOCode==null || ISOCode.trim().isEmpty()) return null;
        // Upper-casing lets 'cn' match the library's region keys; a returned code of 0 means the
        // region is not supported.
        ISOCode = ISOCode.trim().toUpperCase(Locale.ENGLISH);
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(ISOCode);
        if (code==0) return null;
        String language = AppUtils.getLanguage();
        Locale locale = new Locale(language, ISOCode);
        String region = locale.getDisplayCountry(locale);
        String letter = StringUtils.isChinese(region) ? PinyinUtils.getPinyin(region.charAt(0)) : String.valueOf(region.charAt(0));
        return new AreaVo(letter,region,ISOCode,String.valueOf(code));
    }
    /**
     * 获取国家地区
     */
    public static List<AreaVo> getAreas(){
        //循环处理地区数据
        List<AreaVo> areas = new ArrayList<>();
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        // One entry per supported region, so regions that share a dialing code each get their own
        // entry with the same code.
        Set<String> regions = phoneUtil.getSupportedRegions();
        Iterator<String> iterator = regions.iterator();
        String language = AppUtils.getLanguage();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Locale locale = new Locale(language, key);
            String region = locale.getDisplayCountry(locale);
            int code = phoneUtil.getCountryCodeForRegion(key);
            //字母
            String letter = StringUtils.isChinese(region) ? PinyinUtils.getPinyin(region.charAt(0)) : String.valueOf(region.charAt(0));
            areas.add(new AreaVo(letter, region, key, String.valueOf(code)));
        }
        //根据字母进行排序
        Collections.sort(areas, (o1, o2) -> Collator.getInstance().compare(o1.getLetter(), o2.getLetter()));
        return areas;
    }
    /**
     * 获取地区简介
     */
    public String getAreaData() {
        // Region 'France' with code '33' gives 'France (+33)'.
        return region + " (+" + code + ")";
    }
}
