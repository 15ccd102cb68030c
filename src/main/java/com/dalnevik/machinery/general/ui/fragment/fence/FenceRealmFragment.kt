/*
 * Lets the user draw a circle or polygon fence on Google Maps or a Gaode map, chosen by
 * Utils.isGoogle, and either saves an edited fence or passes a new one on. Control runs init →
 * initMap (inflate the map stub, createMap) → initMapComplete (make the fence helper, draw any
 * existing fence, ask for location permission) → onPermission → onLocation, which ends the loading
 * state and may move the map. The chosen shape is tracked in mBind.fenceType. next copies the
 * drawn shape into fenceListVo.fenceDetailsVo. An existing fence is then saved and confirmed in
 * parseSuccess; a new one goes on to FenceInfoFragment.
 */
package com.dalnevik.machinery.general.ui.fragment.fence

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dalnevik.commons.permission.ApplyPermission
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.fence.FenceListVo
import com.dalnevik.machinery.general.databinding.FragmentFenceRealmBinding
import com.dalnevik.machinery.general.event.fence.FenceDetailsEvent
import com.dalnevik.machinery.general.map.GaodeFenceUtils
import com.dalnevik.machinery.general.map.GoogleFenceView
import com.dalnevik.machinery.general.map.LocationUtils
import com.dalnevik.machinery.general.map.LocationVo
import com.dalnevik.machinery.general.map.OnLocationListener
import com.dalnevik.machinery.general.request.fence.FenceSetReq
import com.dalnevik.machinery.general.ui.fragment.BaseMapFragment
import com.dalnevik.machinery.general.utils.GoogleUtils
import com.dalnevik.machinery.general.utils.Utils
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class FenceRealmFragment : BaseMapFragment<FragmentFenceRealmBinding>(), ApplyPermission.OnPermissionListener,
    OnLocationListener, View.OnClickListener {

    private var googleFenceView: GoogleFenceView? = null
    private var gaodeFenceUtils: GaodeFenceUtils? = null
    private var location: LocationVo? = null
    /**
     * Set only when the fragment is opened with an existing fence under "FENCE_LIST". Its presence
     * makes the title action "confirm", draws that fence and stops location from moving the
     * camera.
     */
    private var fenceListVo: FenceListVo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fence_realm
    }

    override fun init() {
        showLoading()
        LocationUtils.get().init(requireContext()).listener(this)
        mBind.click = this
        isGoogle = Utils.isGoogle(requireContext())
        if (arguments != null && requireArguments().containsKey("FENCE_LIST")) {
            fenceListVo = requireArguments().getSerializable("FENCE_LIST") as FenceListVo?
            mBind.titleBar.setOther(R.string.confirm, R.color.c_fa2d1c, this)
        } else {
            mBind.titleBar.setOther(R.string.next, R.color.c_fa2d1c, this)
        }
        mBind.root.postDelayed({ initMap() }, 100)
    }

    override fun initMapComplete() {
        val arrayList: MutableList<Int> = ArrayList()
        arrayList.add(R.string.location_permission_tips)
        if (isGoogle) {
            // The fence view sits inside the layout that initMap inflated, so this must run after
            // that inflate.
            this.googleFenceView = googleView?.findViewById(R.id.google_fence_view)
            googleFenceView?.setGoogleMap(googleMap)
            // Drawing the saved fence returns its shape type, so next() treats it as already
            // chosen.
            if (fenceListVo != null) mBind.fenceType =
                googleFenceView?.fence(fenceListVo!!.fenceDetailsVo)

        } else {
            gaodeFenceUtils = GaodeFenceUtils(aMap)
            if (fenceListVo != null) mBind.fenceType = gaodeFenceUtils?.fence(fenceListVo!!.fenceDetailsVo)
        }
        // Asked only after the helpers exist, since the resulting onLocation call uses
        // gaodeFenceUtils and googleMap.
        ApplyPermission.get().cancel().gps().location().elements(arrayList).listener(this).permission()
    }

    private fun initMap() {
        if (isGoogle) {
            if (googleView == null) googleView = mBind.googleStub.viewStub?.inflate()
        } else {
            // Inflates only when no Gaode view exists yet; mapView is taken from it and destroyed
            // in onDestroyView.
            if (gaodeView == null) gaodeView = mBind.gaodeStub.viewStub!!.inflate()
            mapView = gaodeView?.findViewById(R.id.gaode_map_view)
        }
        createMap()
    }

    override fun onPermission() {
        LocationUtils.get().location()
    }

    override fun onLocation(location: LocationVo) {
        dismissLoading()
        this.location = location
        if (isGoogle) {
            if (fenceListVo == null) {
                // Moves the camera only for a new fence; for Gaode the same rule is passed as the
                // second argument.
                with(GoogleUtils) { googleMap.moveCamera(location) }
            }
        } else {
            gaodeFenceUtils?.setLocation(location, fenceListVo == null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.other -> next()
            R.id.rb_circle, R.id.rb_polygon -> {

                // The shape code comes from the button's tag; 1 selects the circle tip and any
                // other value selects the polygon tip.
                val fenceType = v!!.tag.toString().toInt()
                mBind.fenceType = fenceType
                Utils.showToast(
                    requireContext(), if (fenceType == 1) R.string.fence_circle_tips else R.string.fence_polygon_tips
                )
                if (isGoogle) {
                    googleFenceView?.fence(fenceType)
                } else {
                    gaodeFenceUtils?.fence(fenceType)
                }
            }
            R.id.undo_operation -> {
                val value: Int? = if (isGoogle) {
                    googleFenceView?.cancel()
                } else {
                    gaodeFenceUtils?.cancel()
                }
                // Undo returns the remaining shape type; only 0 is written back, which clears the
                // shape so next() shows the empty-fence tip.
                if (value == 0) mBind.fenceType = value
            }
        }
    }

    /**
     * 下一步
     */
    private fun next() {
        // A fenceType of 0, or none yet, means no fence shape has been chosen.
        if ((mBind.fenceType ?: 0) == 0) {
            Utils.showToast(requireContext(), R.string.fence_empty_tips)
        } else {
            if (fenceListVo == null) fenceListVo = FenceListVo()
            // The map helper fills this details object in place with the drawn shape.
            val fenceDetailsVo = fenceListVo!!.fenceDetailsVo
            if (isGoogle) {
                googleFenceView!!.setFencedDetails(fenceDetailsVo)
            } else {
                gaodeFenceUtils!!.setFencedDetails(fenceDetailsVo)
            }

            // A gid above zero sends a save request for an existing fence; otherwise the fence,
            // with its shape, is passed on under the same "FENCE_LIST" key.
            if (fenceListVo!!.gid > 0) {
                FenceSetReq(this, this, this, fenceListVo!!)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("FENCE_LIST", fenceListVo as Serializable?)
                navigationFragment(FenceInfoFragment::class.java, bundle)
            }
        }
    }

    override fun parseSuccess(actionId: Int, t: Any?, isCache: Boolean, callBack: Any?) {
        if (actionId == 1799056461) {
            // The save counts as successful when the response is Boolean true or equals a fixed
            // success text. The updated details are then posted as a FenceDetailsEvent before the
            // fragment pops.
            if (t is Boolean && t as Boolean || TextUtils.equals(t as? String, "保存成功")) {
                Utils.showToast(requireContext(), R.string.success)
                EventBus.getDefault().post(FenceDetailsEvent(fenceListVo!!.fenceDetailsVo))
                popBackStack()
            } else {
                Utils.showToast(requireContext(), R.string.failed)
            }
        }
    }


    override fun onDestroyView() {
        if (mapView != null) {
            // mapView is set in initMap's Gaode branch and is destroyed before the base class
            // tears down the view.
            mapView!!.onDestroy()
        }
        super.onDestroyView()
    }
}
