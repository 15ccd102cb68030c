package com.dalnevik.machinery.general.bean.basic

import com.vallato.framework.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

//省级行政区
class ProvinceVo{
    var name : String = ""
    var city : List<CityVo>? = null

    /***
     * 获取省市区数据集
     */
    companion object{
        private var cache : List<ProvinceVo>? = null

        /**
         * The province.json asset is parsed on the first call and then reused, and an empty result
         * is parsed again on the next call. The lock keeps two threads from parsing it at once.
         */
        @Synchronized
        fun getProvinces() : List<ProvinceVo>{
            if(cache==null || cache!!.isEmpty()){
                cache = Gson().fromJson(FileUtils.getAssetsFile("province.json"),object : TypeToken<List<ProvinceVo>>() {
                }.type)
            }
            return cache!!
        }
    }
}
