/*
 * Wheel adapter that shows city names and maps a name or a position back to its CityVo.
 */
package com.dalnevik.machinery.general.adapter.basic

import android.text.TextUtils
import com.dalnevik.commons.view.wheelview.adapter.WheelAdapter
import com.dalnevik.machinery.general.bean.basic.CityVo

class CityAdapter(private var data: List<CityVo>) : WheelAdapter<String> {


    override fun getItemsCount(): Int =
        data.size

    override fun getItem(index: Int): String? {
        return data[index].name
    }

    /**
     * A null or unknown name maps to index 0, so a miss cannot be told apart from the first city.
     */
    override fun indexOf(o: String?): Int {
        for (i in data.indices) {
            if (TextUtils.equals(data[i].name, o)) {
                return i
            }
        }
        return 0
    }

    fun setData(data: List<CityVo>) {
        this.data = data;
    }

    fun getCityVo(city: String?): CityVo {
        // An empty or null name also selects the first city; with an empty list, this index lookup
        // throws.
        return data[if (TextUtils.isEmpty(city)) 0 else indexOf(city)]
    }

    fun getCityVo(position: Int): CityVo {
        return data[position]
    }

}
