/*
 * Feeds province names to a wheel picker and maps a chosen name or index back to its ProvinceVo.
 * indexOf falls back to 0 when no name matches, so unknown or empty names resolve to the first
 * province.
 */
package com.dalnevik.machinery.general.adapter.basic

import android.text.TextUtils

import com.dalnevik.commons.view.wheelview.adapter.WheelAdapter
import com.dalnevik.machinery.general.bean.basic.ProvinceVo

class ProvinceAdapter : WheelAdapter<String> {

   var data: List<ProvinceVo> = arrayListOf()

    constructor(){
    }

    constructor(data: List<ProvinceVo>){
        this.data = data
    }

    override fun getItemsCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): String {
        return data[index].name
    }

    override fun indexOf(o: String?): Int {
        for (i in 0..<data.size){
            if(TextUtils.equals(data[i].name, o)){
                return i
            }
        }
        // A missing name gives index 0 rather than -1, so callers always get a usable position.
        return 0
    }

    fun getProvinceVo(province: String?): ProvinceVo {
        // Both an empty name and an unmatched name lead to data[0], so the list must not be empty.
        return data[if (TextUtils.isEmpty(province)) 0 else indexOf(province)]
    }

    fun getProvinceVo(position: Int): ProvinceVo {
        return data[position]
    }
}
