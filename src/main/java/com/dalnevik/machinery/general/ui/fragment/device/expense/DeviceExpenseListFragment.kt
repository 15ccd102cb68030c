/*
 * Shows the expenses of the device passed under the DEVICE key and opens DeviceExpenseFragment to
 * add or edit one. Tapping a row passes that expense under EXPENSE. The title bar's add button
 * passes the device under DEVICE, which the editor turns into a new expense. The fragment listens
 * on EventBus from init until onDestroyView and reloads the adapter when the editor posts
 * DeviceExpenseRefresh after a save.
 */
package com.dalnevik.machinery.general.ui.fragment.device.expense

import android.os.Bundle
import android.view.View
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerTitleBinding
import com.dalnevik.machinery.general.adapter.device.expense.DeviceExpenseAdapter
import com.dalnevik.machinery.general.bean.device.DeviceVo
import com.dalnevik.machinery.general.event.device.DeviceExpenseRefresh
import com.dalnevik.machinery.general.request.device.expense.DeviceExpenseListReq
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceExpenseListFragment : FrameworkFragment<FragmentRecyclerTitleBinding>(), View.OnClickListener {

    private var deviceVo: DeviceVo? = null
    private lateinit var adapter: DeviceExpenseAdapter

    override fun getLayoutId(): Int {
        // R here is the commons module's R, so this layout comes from commons and app resources
        // below use the fully qualified name.
        return R.layout.fragment_recycler_title
    }

    override fun init() {
        EventBus.getDefault().register(this)
        mBind!!.fragmentView.setBackgroundResource(com.dalnevik.machinery.general.R.drawable.ic_me_background)
        mBind!!.titleBar.setOtherDraw(com.dalnevik.machinery.general.R.drawable.ic_host_type_add, this)
        mBind!!.titleBar.setTitle(com.dalnevik.machinery.general.R.string.expense_item_list)
        deviceVo = getSerializableCompat(requireArguments(), "DEVICE", DeviceVo::class.java)
        // Without a device, no adapter or row click handler is set up.
        if (deviceVo == null) return
        adapter = DeviceExpenseAdapter(
            mBind!!.swipeRefresh,
            mBind!!.recyclerView,
            DeviceExpenseListReq(deviceVo!!.hid)
        ).also {
            it.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // The row's item goes under EXPENSE, the key the editor reads for an existing
                // expense.
                bundle.putSerializable("EXPENSE", adapter.data[position] as Serializable)
                navigationFragment(DeviceExpenseFragment::class.java, bundle)
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            com.dalnevik.machinery.general.R.id.other -> {
                val bundle = Bundle()
                bundle.putSerializable("DEVICE", deviceVo)
                navigationFragment(DeviceExpenseFragment::class.java, bundle)
            }
        }
    }

    /**
     * Delivered on the main thread because the adapter is bound to the swipe refresh layout and
     * RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceExpenseRefresh(event: DeviceExpenseRefresh) {
        adapter.refresh()
    }

    override fun onDestroyView() {
        // Unregistering here balances the register in init, so no event reaches a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
