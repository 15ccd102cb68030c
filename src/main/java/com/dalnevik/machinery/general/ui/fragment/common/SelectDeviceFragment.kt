/*
 * Lists devices for selection and moves on from the title bar's next button. The TYPE argument, 0
 * by default, picks the mode. With 0, the adapter's flag is true and the chosen hids go to
 * DeviceAuthFragment. With 1, the single chosen device goes to FeedbackFragment as DEVICE. Search
 * text passes through a Debounce, so the list is searched only after typing pauses.
 */
package com.dalnevik.machinery.general.ui.fragment.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.Debounce
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.common.SelectDeviceAdapter
import com.dalnevik.machinery.general.databinding.FragmentSelectDeviceBinding
import com.dalnevik.machinery.general.request.device.DeviceListReq
import com.dalnevik.machinery.general.ui.fragment.device.details.DeviceAuthFragment
import java.io.Serializable

class SelectDeviceFragment : FrameworkFragment<FragmentSelectDeviceBinding>(), OnClickListener,
    TextWatcher {

    private lateinit var mAdapter: SelectDeviceAdapter

    /**
     * TYPE chooses both the adapter flag at construction and the target screen in onClick, so it
     * must be read before the adapter is built.
     */
    private var type = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_device
    }

    override fun init() {
        if (arguments != null && requireArguments().containsKey("TYPE"))
            type = requireArguments().getInt("TYPE")
        mBind.titleBar.setOther(R.string.next, this)
        mAdapter = SelectDeviceAdapter(
            mBind.swipeRefresh,
            mBind.recyclerView,
            DeviceListReq(true),
            type == 0
        )
        mBind?.etSearch?.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        val bundle = Bundle()
        // Nothing happens when there is no selection, or for any type other than 0 or 1.
        when (type) {
            0 -> {
                if (mAdapter.selects != null && mAdapter.selects.size > 0) {
                    bundle.putSerializable("HIDS", mAdapter.getHids() as Serializable)
                    navigationFragment(DeviceAuthFragment::class.java, bundle)
                }
            }
            1 -> {
                if (mAdapter.device != null) {
                    // DEVICE is the key FeedbackFragment reads back in submit.
                    bundle.putSerializable("DEVICE",mAdapter.device as Serializable)
                    navigationFragment(FeedbackFragment::class.java,bundle)
                }
            }
        }

    }

    private var  debounce: Debounce?=null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each keystroke clears whatever the debounce had scheduled before.
        if (debounce!=null) debounce?.clear()
    }

    override fun afterTextChanged(s: Editable?) {
        if (debounce==null) debounce= Debounce()
        debounce?.let {
            it.clear()
            // The search is scheduled under the key search with a 500L delay and posted to the
            // root view, so it runs on that view's thread with the latest text.
            it.debounce("search",{mBind.root.post({mAdapter.search(s.toString())})},500L)
        }
    }

    override fun onDestroyView() {
        // clear is called here so nothing scheduled by the search field is left behind once the
        // view is gone.
        if (debounce!=null) debounce?.clear()
        super.onDestroyView()
    }
}
