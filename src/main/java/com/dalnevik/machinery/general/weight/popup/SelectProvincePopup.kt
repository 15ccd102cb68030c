/*
 * Shows three linked wheels for province, city and district, starting at the given names and
 * reporting the chosen names through OnProvinceListener on confirm. init() loads all provinces,
 * finds the given one, then gives its cities to the city wheel and that city's area list to the
 * district wheel. A province change runs setProvince, which reloads cities and chains into
 * setCity(0), which reloads districts, keeping provinceVo and cityVo in step with the wheels. The
 * lateinit adapters and objects are only assigned in init(), so wheel callbacks and clicks must
 * not come before it.
 */
package com.dalnevik.machinery.general.weight.popup

import android.content.Context
import android.view.View

import com.vallato.framework.dialog.BasePopup
import com.dalnevik.commons.view.wheelview.adapter.BodyWheelAdapter
import com.dalnevik.commons.view.wheelview.listener.OnItemSelectedListener
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.CityAdapter
import com.dalnevik.machinery.general.adapter.basic.ProvinceAdapter
import com.dalnevik.machinery.general.bean.basic.CityVo
import com.dalnevik.machinery.general.bean.basic.ProvinceVo
import com.dalnevik.machinery.general.databinding.PopupSelectProvinceBinding

class SelectProvincePopup(
    context: Context,
    var provinceListener: OnProvinceListener,
    var province: String,
    var city: String,
    var district: String
) : BasePopup<PopupSelectProvinceBinding>(context), View.OnClickListener {

    private var provinces: MutableList<ProvinceVo> = ArrayList()

    private lateinit var provinceVo: ProvinceVo
    private lateinit var cityVo: CityVo
    private lateinit var districtAdapter: BodyWheelAdapter<String>

    private lateinit var mProvinceAdapter: ProvinceAdapter
    private lateinit var mCityAdapter: CityAdapter

    /**
     * Property initializers and init blocks run in declaration order, so both listeners already
     * exist when the init block below registers them.
     */
    private val mProvinceListener: OnItemSelectedListener = OnItemSelectedListener { index: Int ->
        setProvince(index)
    }

    private val mCityListener: OnItemSelectedListener = OnItemSelectedListener { index: Int ->
        setCity(index)
    }

    init {
        setFocusable(true)
        setOutsideTouchable(true)
        mBind.click = this
        mBind.wheelProvince.setOnItemSelectedListener(mProvinceListener)
        mBind.wheelCity.setOnItemSelectedListener(mCityListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_select_province
    }

    override fun init() {
        provinces = ProvinceVo.getProvinces().toMutableList()
        mProvinceAdapter = ProvinceAdapter(provinces)

        val provinceIndex = mProvinceAdapter.indexOf(province)
        provinceVo = mProvinceAdapter.getProvinceVo(provinceIndex)
        mBind.wheelProvince.setAdapter(mProvinceAdapter)
        mBind.wheelProvince.setCurrentItem(provinceIndex)

        // The !! throws if the chosen province has no city list; the same holds in setProvince and
        // setCity.
        mCityAdapter = CityAdapter(provinceVo.city!!)
        val cityIndex = mCityAdapter.indexOf(city)
        cityVo = mCityAdapter.getCityVo(cityIndex)
        mBind.wheelCity.setAdapter(mCityAdapter)
        mBind.wheelCity.setCurrentItem(cityIndex)

        // The district adapter is kept and refilled with setItems later, unlike the province
        // adapter, which is built once.
        districtAdapter = BodyWheelAdapter(cityVo.area)
        mBind.wheelDistrict.setAdapter(districtAdapter)
        mBind.wheelDistrict.setCurrentItem(districtAdapter.indexOf(district))
    }

    private fun setProvince(index: Int) {
        provinceVo = mProvinceAdapter.getProvinceVo(index)
        // The adapter is set on the wheel again after setData so the wheel takes up the new city
        // list.
        mCityAdapter.setData(provinceVo.city!!)
        mBind.wheelCity.setAdapter(mCityAdapter)
        // setCity(0) is called directly so that cityVo and the district wheel follow the new first
        // city.
        mBind.wheelCity.setCurrentItem(0)
        setCity(0)
    }

    private fun setCity(index: Int) {
        // The index is the city wheel position, read from provinceVo's list, which is the same
        // list the city adapter was last given.
        cityVo = provinceVo.city!![index]
        districtAdapter.setItems(cityVo.area)
        mBind.wheelDistrict.setAdapter(districtAdapter)
        mBind.wheelDistrict.setCurrentItem(0)
    }

    /**
     * Every click dismisses the popup, and only the confirm button reports; v!! throws on a null
     * view.
     */
    override fun onClick(v: View?) {
        dismiss()
        if (v!!.id == R.id.btn_confirm) {
            provinceListener.onProvince(
                provinceVo.name,
                cityVo.name,
                mBind.wheelDistrict.data as String
            )
        }
    }

    interface OnProvinceListener {
        fun onProvince(province: String, city: String, district: String)
    }

}
