/*
 * Shows a searchable list of fences that opens a fence's details on tap and starts fence creation
 * from the title bar's add action. The adapter loads the list itself with a FenceListReq. EventBus
 * messages keep the list in sync: a refresh event reloads it and a delete event removes one fence
 * by gid. Search input is debounced by 500 ms before it reaches the adapter. Registration happens
 * in init and is undone in onDestroyView.
 */
package com.dalnevik.machinery.general.ui.fragment.fence

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.Debounce
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.ElectricFenceAdapter
import com.dalnevik.machinery.general.databinding.FragmentElectricFenceListBinding
import com.dalnevik.machinery.general.event.fence.FenceDeleteEvent
import com.dalnevik.machinery.general.event.fence.FenceRefreshEvent
import com.dalnevik.machinery.general.request.fence.FenceListReq
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FenceListFragment : FrameworkFragment<FragmentElectricFenceListBinding>(), View.OnClickListener,
    OnItemClickListener, TextWatcher {

    /**
     * Created on the first edit; onTextChanged clears it so a search still pending is dropped
     * while the user keeps typing.
     */
    private var debounce: Debounce? = null
    private lateinit var mAdapter: ElectricFenceAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_electric_fence_list
    }

    override fun init() {
        EventBus.getDefault().register(this)

        mBind.titleBar.setOther(R.string.add, R.color.c_fa2d1c, this)

        mAdapter = ElectricFenceAdapter(mBind.swipeRefresh, mBind.recyclerView, FenceListReq())
        mAdapter.setOnItemClickListener(this)

        mBind.etSearch.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.other -> navigationFragment(FenceRealmFragment::class.java)
        }
    }


    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        // Passes the tapped item under "FENCE_LIST", the key FenceRealmFragment reads; the cast
        // throws if the item is not Serializable.
        bundle.putSerializable("FENCE_LIST", mAdapter.getData()[position] as Serializable)
        navigationFragment(FenceDetailsFragment::class.java, bundle)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFenceRefreshEvent(event: FenceRefreshEvent) {
        mAdapter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFenceRefreshEvent(event: FenceDeleteEvent) {
        // Removes the fence by gid in place instead of reloading the whole list.
        mAdapter.delete(event.gid)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        debounce?.clear()
    }

    override fun afterTextChanged(s: Editable?) {
        if (this.debounce == null) this.debounce = Debounce()
        this.debounce!!.clear()
        // Each edit cancels the "search" task and schedules it again, so typing "ab" quickly runs
        // one search for "ab" 500 ms after the last key; View.post then runs it on the UI thread.
        this.debounce!!.debounce("search", {
            mBind.root.post { mAdapter.search(s.toString()) }
        }, 500L)
    }

    override fun onDestroyView() {
        // Drops any pending search so it cannot reach mAdapter after the view is gone, then
        // unregisters to match init.
        debounce?.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
