/*
 * Full-screen menu dialog opened from HomeFragment that lists shortcuts in two RecyclerViews and
 * turns the tapped item's position into a destination screen. The add list is always shown and
 * opens native fragments; the leasing list appears for a company user whose company supports
 * leasing, and it opens web pages in WebFragment. init sets up an edge-to-edge window and wires
 * both lists' listeners and the close button, and each item click dismisses the dialog before
 * navigating.
 */
package com.dalnevik.machinery.general.weight.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.vallato.framework.dialog.BaseDialog
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.main.HomeMoreAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.databinding.DialogHomeMoreBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.basic.ScanItFragment
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.ui.fragment.common.CreateDeviceTypeFragment
import com.dalnevik.machinery.general.ui.fragment.main.BindDeviceFragment
import com.dalnevik.machinery.general.ui.fragment.main.CreateHostFragment
import com.dalnevik.machinery.general.ui.fragment.main.HomeFragment

class HomeMoreDialog(context: Context, var fragment: HomeFragment) :
    BaseDialog<DialogHomeMoreBinding>(context, com.vallato.framework.R.style.dialog_style), View.OnClickListener {

    /**
     * Position 0 opens ScanItFragment, 1 CreateHostFragment, 2 CreateDeviceTypeFragment, 3
     * BindDeviceFragment; any other position just closes the dialog.
     */
    private val addItemClickListener = OnItemClickListener { _, _, t ->
        dismiss()
        when (t) {
            0 -> fragment.navigationFragment(ScanItFragment::class.java)
            1 -> fragment.navigationFragment(CreateHostFragment::class.java)
            2 -> fragment.navigationFragment(CreateDeviceTypeFragment::class.java)
            3 -> fragment.navigationFragment(BindDeviceFragment::class.java)
        }
    }

    /**
     * Maps the leasing position to a relative web path; for example position 1 gives
     * "contract/list?from_app".
     */
    private val leaseItemClickListener = OnItemClickListener { _, _, t ->
        dismiss()
        val action = when (t) {
            0 -> "contract/add?from_app"
            1 -> "contract/list?from_app"
            2 -> "renter/list?from_app"
            3 -> "store/list?from_app"
            else -> ""
        }

        // Positions outside 0 to 3 give an empty path, so the dialog closes without navigating.
        if (TextUtils.isEmpty(action)) {
            return@OnItemClickListener
        }
        // Builds the full URL from the path and opens it in WebFragment under the "URL" key.
        val highJoin = ServiceApi.getHighJoin(action)
        val bundle = Bundle().apply {
            putString("URL", highJoin)
        }
        fragment.navigationFragment(WebFragment::class.java, bundle)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_home_more
    }

    /**
     * Back and outside touches do not close it; iv_close and item clicks do.
     */
    override fun init() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setWindowAnimations(R.style.HomeMoreAnim)
        window!!.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            // Top padding of the status bar height keeps content below the transparent status bar
            // that the flags below let the layout draw under.
            mBind.root.setPadding(0, DensityUtils.getStatusBarHeight(), 0, 0)
            // 让布局延伸到状态栏下方
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Required for the statusBarColor and navigationBarColor settings below to take
            // effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            setBackgroundDrawable(ColorDrawable(AppUtils.getColor(R.color.c_f2f3f5)))
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 给底部导航栏背景颜色
            navigationBarColor = AppUtils.getColor(R.color.c_f2f3f5)
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            // Cutout mode exists from API 28; short-edges lets the window extend into a display
            // cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Writes the edited params back so the size, type and cutout mode apply to the window.
            setAttributes(params)
        }

        mBind.setClick(this)

        // Read once here, so the leasing section reflects the user and company as they are when
        // init runs.
        val user: UserVo? = RawData.get.userVo
        val company: CompanyVo? = RawData.get.companyVo

        // The adapter built here is not stored; it gets the recycler and true for the add list,
        // and only its click listener is set.
        mBind.addRecycler.apply {
            HomeMoreAdapter(this, true).apply {
                setOnItemClickListener(addItemClickListener)
            }
        }
        // Needs both objects present, the user a company account and the company lease-enabled;
        // otherwise the leasing title and list keep their layout visibility.
        if (user != null && user.isCompany && company != null && company.isSupportLease) {
            mBind.leasingBusiness.visibility = View.VISIBLE
            mBind.leaseRecycler.visibility = View.VISIBLE
            mBind.leaseRecycler.apply {
                HomeMoreAdapter(this, false).apply {
                    setOnItemClickListener(leaseItemClickListener)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            dismiss()
        }
    }

}
