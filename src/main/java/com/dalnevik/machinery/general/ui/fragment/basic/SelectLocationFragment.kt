/*
 * Lets the user pick a point on an AMap map and returns it to the caller as a SelectLocationEvent.
 * The current location can set the point. So can a map or POI tap, which is reverse-geocoded, or a
 * keyword search whose tips appear in a list. The fields poiName, address and latLng hold the
 * current choice. They are written by onLocation, onRegeocodeSearched and onItemClick, and read by
 * getInfoWindow and the select button. The marker's info window shows that choice, and its select
 * button posts the event and pops the fragment.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.AppUtils
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.SelectLocationAdapter
import com.dalnevik.machinery.general.databinding.DialogMarkWindowBinding
import com.dalnevik.machinery.general.databinding.FragmentSelectLocationBinding
import com.dalnevik.machinery.general.event.SelectLocationEvent
import com.dalnevik.machinery.general.map.LocationUtils
import com.dalnevik.machinery.general.map.LocationVo
import com.dalnevik.machinery.general.map.OnLocationListener
import org.greenrobot.eventbus.EventBus

class SelectLocationFragment :
    FrameworkFragment<FragmentSelectLocationBinding>(),
    ApplyPermission.OnPermissionListener, OnLocationListener,
    AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnMapLoadedListener,
    AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener, AMap.OnPOIClickListener,
    View.OnClickListener, OnItemClickListener, Inputtips.InputtipsListener {

    /**
     * The host forwards onCreate, onResume, onPause, onSaveInstanceState and onDestroy to this
     * MapView, which it needs to manage its own state.
     */
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    /**
     * Inflated once on the first getInfoWindow call and reused for every marker, so its select
     * listener is attached only once.
     */
    private var mWindowBind: DialogMarkWindowBinding? = null
    private var mUiSettings: UiSettings? = null
    /**
     * Created on the first search, with its listener registered in the same step, and reused
     * afterwards.
     */
    private var geocodeSearch: GeocodeSearch? = null

    /**
     * Alpha 180 of 255 gives a mostly opaque ring, while FILL_COLOR's alpha of 10 leaves the
     * radius fill nearly transparent.
     */
    private val STROKE_COLOR = Color.argb(180, 3, 145, 255)
    private val FILL_COLOR = Color.argb(10, 0, 0, 180)
    private var poiName = ""
    private var address = ""
    private var latLng: LatLng? = null

    override fun getLayoutId() = R.layout.fragment_select_location

    override fun init() {
        mBind?.click = this
        mapView = mBind.mapView
        mapView?.onCreate(savedInstanceState)

        // Map setup runs only while aMap is still null, so listeners and style are not registered
        // twice.
        if (aMap == null) {
            aMap = mapView?.map
            mUiSettings = aMap?.uiSettings
            setUpMap()
        }

        // The listener is set before permissions are requested, so any result started from
        // onPermission reaches onLocation.
        LocationUtils.get().init(requireContext()).listener(this)
        val strArray = arrayListOf(R.string.location_permission_tips)
        // The permission request runs 100 ms later on the root view's queue; a granted result
        // calls onPermission, which starts location.
        mBind.root.postDelayed({
            ApplyPermission.get().cancel().gps().location()
                .elements(strArray).listener(this).permission()
        }, 100)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    private fun setUpMap() {
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(14f))

        mUiSettings?.isZoomControlsEnabled = false
        aMap?.setOnMapLoadedListener(this)
        // The built-in location layer stays off; the position is shown with this fragment's own
        // marker instead.
        aMap?.isMyLocationEnabled = false
        aMap?.setOnMarkerClickListener(this)
        aMap?.setOnMapClickListener(this)
        aMap?.setOnPOIClickListener(this)

        mUiSettings?.isMyLocationButtonEnabled = false

        setupLocationStyle()
    }

    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.strokeColor(STROKE_COLOR)
        myLocationStyle.strokeWidth(5f)
        myLocationStyle.radiusFillColor(FILL_COLOR)

        aMap?.setMyLocationStyle(myLocationStyle)

        // 用于自定义InfoWindow展示样式
        aMap?.setInfoWindowAdapter(this)
    }

    override fun onPermission() {
        LocationUtils.get().location()
    }

    /**
     * This path does not clear the map before adding its marker, unlike search and onItemClick.
     */
    override fun onLocation(locationVo: LocationVo) {
        poiName = locationVo.poiName
        address = locationVo.address

        val latLng = LatLng(locationVo.lat, locationVo.lng)
        this.latLng = latLng
        addMark(latLng)
        aMap!!.run {
            animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
        }
        // showInfoWindow(null) picks the first marker on screen, so it waits 1000 ms for the
        // camera to move there.
        mapView!!.postDelayed({ showInfoWindow(null) }, 1000)
    }

    /**
     * No Marker reference is kept; showInfoWindow later finds the marker through
     * getMapScreenMarkers.
     */
    private fun addMark(latLng: LatLng) {
        val markerOptions = MarkerOptions().position(latLng)
        aMap?.addMarker(markerOptions)
    }

    /**
     * The marker moves at once, but poiName and address change only when onRegeocodeSearched
     * arrives; until then no window is shown. A null coordinate throws at latLng!!.
     */
    private fun search(latLng: LatLng?) {
        mBind.recycleView.visibility = View.GONE
        aMap?.clear()
        this.latLng = latLng
        addMark(latLng!!)
        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))

        val point = LatLonPoint(latLng.latitude, latLng.longitude)
        // A radius of 0 and the map's own coordinate type; extensions "all" makes the result
        // include the POI list read in onRegeocodeSearched.
        val query = RegeocodeQuery(point, 0f, "autonavi")
        query.extensions = "all"
        if (geocodeSearch == null) {
            try {
                geocodeSearch = GeocodeSearch(context)
            } catch (e: AMapException) {
                // A construction failure crashes instead of leaving geocodeSearch null, which
                // would make the lookup be silently skipped.
                throw RuntimeException(e)
            }
            geocodeSearch?.setOnGeocodeSearchListener(this)
        }
        geocodeSearch?.getFromLocationAsyn(query)
    }

    override fun onMapClick(coordinate: LatLng?) {  //地图点击
        search(coordinate)
    }

    override fun onPOIClick(poi: Poi?) {
        search(poi!!.coordinate)
    }

    /**
     * Returning false keeps the map's default marker-click handling after the window is shown.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        showInfoWindow(marker)
        return false
    }

    /**
     * Like onPermission, this asks LocationUtils for a position, so either event can trigger
     * onLocation.
     */
    override fun onMapLoaded() {
        LocationUtils.get().getLocation()
    }

    /**
     * The same view serves every marker and is refilled from the fields each time a window opens.
     * getInfoContents can therefore return null.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        if (mWindowBind == null) {
            mWindowBind = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.dialog_mark_window, null))
            mWindowBind?.tvSelect?.setOnClickListener(this)
        }

        mWindowBind?.run {
            tvArea.text = poiName
            tvAddress.text = address
        }
        return mWindowBind!!.root
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * A null marker means the first marker on screen; if none is visible, nothing is shown. After
     * search or an item click, the map was cleared before one marker was added.
     */
    private fun showInfoWindow(marker: Marker?) {
        var m = marker
        if (m == null) {
            val marks: List<Marker>? = aMap!!.getMapScreenMarkers()
            if (marks != null && marks.size > 0) {
                m = marks[0]
            }
        }
        m?.showInfoWindow()
    }

    /**
     * A failed lookup or a null result is ignored. With no POIs poiName becomes empty, so the
     * window shows only the address.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS) return
        val regeocodeAddress = result?.regeocodeAddress ?: return
        poiName = if (regeocodeAddress.pois.size > 0) regeocodeAddress.pois[0].title!! else ""
        address = regeocodeAddress.formatAddress
        // Reopening the window makes getInfoWindow read the new poiName and address.
        showInfoWindow(null)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    /**
     * The back and search ids come from the layout's click binding; tv_select comes from the info
     * window set up in getInfoWindow.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.back) {
            popBackStack()
        } else if (id == R.id.search) {
            val keywords = mBind.etSearch.text.toString()
            // This returns before showLoading, so an empty query leaves no loading indicator to
            // dismiss.
            if (TextUtils.isEmpty(keywords)) {
                return
            }

            showLoading()
            AppUtils.hideKeyboard(mBind.etSearch)

            // 第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
            val inputQuery = InputtipsQuery(keywords, "")
            inputQuery.setCityLimit(false)// 不限制在当前城市
            Inputtips(requireContext(), inputQuery).run {
                setInputtipsListener(this@SelectLocationFragment)
                requestInputtipsAsyn()
            }
        } else if (id == R.id.tv_select) {
            // An empty poiName is always contained, so nothing is added. With address "Main Rd 5"
            // and poiName "Park", the posted address becomes "Main Rd 5Park".
            if (!address.contains(poiName)) {
                address += poiName
            }
            // latLng is whatever was set last by location, a tap or a chosen tip.
            EventBus.getDefault().post(SelectLocationEvent(latLng!!.latitude, latLng!!.longitude, address))
            popBackStack()
        }
    }

    /**
     * dismissLoading runs for every outcome, matching the showLoading in onClick. A failed or
     * empty result leaves the list as it was.
     */
    override fun onGetInputtips(tips: MutableList<Tip?>?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tips != null && tips.size > 0) {
                if (selectAdapter == null) {
                    selectAdapter = SelectLocationAdapter(mBind.recycleView).apply {
                        setOnItemClickListener(this@SelectLocationFragment)
                    }
                }
                // The tips replace the list's items, and the list becomes visible.
                selectAdapter?.setNewInstance(tips)
                mBind.recycleView.visibility = View.VISIBLE

                // Scrolls back to the top so the first tip of the new result is in view.
                smoothScroll()
            }
        }
        dismissLoading()
    }

    private var mScroller: TopSmoothScroller? = null
    private var selectAdapter: SelectLocationAdapter? = null
    private fun smoothScroll() {
        if (mScroller == null) {
            mScroller = TopSmoothScroller(activity)
        }
        mScroller?.targetPosition = 0
        mBind.recycleView.layoutManager?.startSmoothScroll(mScroller)
    }

    /**
     * SNAP_TO_START makes the target item end up at the top edge rather than being scrolled only
     * until it is visible.
     */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Tips without a point are ignored. For others the address is district plus address with no
     * separator: "Dist" and "Rd 1" give "DistRd 1". No reverse geocode is run.
     */
    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        selectAdapter!!.getItem(position)?.let { tips ->
            if (tips.point == null) {
                return
            }

            aMap!!.clear()
            mBind?.recycleView?.visibility = View.GONE

            poiName = tips.name
            address = tips.district + tips.address
            LatLng(tips.point.latitude, tips.point.longitude).run {
                latLng = this
                addMark(this)
                aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(this, 14f))
                // Same delayed lookup as in onLocation, with 500 ms instead of 1000 ms.
                mapView!!.postDelayed({ showInfoWindow(null) }, 500)
            }
        }
    }

    /**
     * Releases the location helper and the map before the view is torn down.
     */
    override fun onDestroyView() {
        LocationUtils.get().destroy()
        mapView?.onDestroy()
        super.onDestroyView()
    }
}
