/*
 * Holds app-wide UI settings read from the assets file config.json. get() parses the file with
 * Gson on its first call and returns the same object after that. Gson fills the fields by matching
 * JSON keys to field names, so renaming a field changes which key it reads. Keys missing from the
 * file leave their fields null or false.
 */
package com.dalnevik.commons.bean;

import com.vallato.framework.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ConfigVo {
    /**
     * Shared cache. If parsing yields null it stays null, and the next get() reads the file again.
     * Setters change the one object every caller sees.
     */
    private static ConfigVo instance;
    private TitleVo title;
    private TipsVo tips;
    private List<String> refreshColors;
    //加载动画
    private String loadingDraw;
    private String emptyLayout;
    //沉浸状态栏
    private boolean immerse;
    private String loadingBack;
    public static ConfigVo get(){
        if(instance==null){
            String content = FileUtils.getAssetsFile("config.json");
            instance = new Gson().fromJson(content,new TypeToken<ConfigVo>(){}.getType());
        }
        return instance;
    }

    public TitleVo getTitle() {
        return title;
    }

    public void setTitle(TitleVo title) {
        this.title = title;
    }

    public TipsVo getTips() {
        return tips;
    }

    public void setTips(TipsVo tips) {
        this.tips = tips;
    }

    public List<String> getRefreshColors() {
        return refreshColors;
    }

    public void setRefreshColors(List<String> refreshColors) {
        this.refreshColors = refreshColors;
    }

    public String getLoadingDraw() {
        return loadingDraw;
    }

    public void setLoadingDraw(String loadingDraw) {
        this.loadingDraw = loadingDraw;
    }

    public String getEmptyLayout() {
        return emptyLayout;
    }

    public void setEmptyLayout(String emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public boolean isImmerse() {
        return immerse;
    }

    public void setImmerse(boolean immerse) {
        this.immerse = immerse;
    }

    public String getLoadingBack() {
        return loadingBack;
    }

    public void setLoadingBack(String loadingBack) {
        this.loadingBack = loadingBack;
    }
}
