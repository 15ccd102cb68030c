/*
 * Shows a list of areas with an alphabet index bar and returns the chosen area through an
 * AreaEvent on the default EventBus, then pops itself off the back stack. init sets up the index
 * bar, loads the areas on a background thread and hands them to the adapter on the UI thread.
 * Tapping a letter scrolls the list to the position the adapter gives for that letter.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import android.view.View
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.commons.bean.AreaVo
import com.dalnevik.commons.view.AssortView
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.basic.AreaAdapter
import com.dalnevik.machinery.general.databinding.FragmentAreaBinding
import com.dalnevik.machinery.general.event.AreaEvent
import org.greenrobot.eventbus.EventBus

class AreaFragment : FrameworkFragment<FragmentAreaBinding>(), OnItemClickListener,
    AssortView.OnTouchAssortListener {
    private lateinit var areaAdapter: AreaAdapter

    override fun getLayoutId(): Int = R.layout.fragment_area

    override fun init() {
        // 首字母集合
        val areas = arrayOf(
            "#",
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
        // The adapter is assigned before the index listener is set, since onTouchAssortListener
        // reads it.
        areaAdapter = AreaAdapter(mBind!!.recyclerView)
        mBind!!.assortView.setAssort(areas.toList())
        mBind!!.assortView.setOnTouchAssortListener(this@AreaFragment)
        showLoading()
        // Areas load off the main thread; the post back to recyclerView applies them and attaches
        // the click listener on the UI thread, so the listener is attached only once data is in
        // place.
        Thread {
            val data = AreaVo.getAreas()
            mBind!!.recyclerView.post {
                areaAdapter.setNewInstance(data)
                areaAdapter.setOnItemClickListener(this@AreaFragment)
                dismissLoading()
            }
        }.start()
    }

    /**
     * 点击列表首字母
     */
    override fun onTouchAssortListener(str: String?) {
        mBind!!.recyclerView.scrollToPosition(areaAdapter.indexOf(str!!))
    }

    override fun onTouchAssortUP() {}

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        EventBus.getDefault().post(AreaEvent(adapter.data[position] as AreaVo))
        popBackStack()
    }
}
