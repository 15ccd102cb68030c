/*
 * Shows the construction rank list by giving the layout's recycler view to ConstructionRankAdapter
 * in init. The fragment keeps no adapter reference and no state.
 */
package com.dalnevik.machinery.general.ui.fragment.device.tide

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.tide.ConstructionRankAdapter
import com.dalnevik.machinery.general.databinding.FragmentConstructionRankBinding

class ConstructionRankFragment : FrameworkFragment<FragmentConstructionRankBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_construction_rank
    }

    override fun init() {
        ConstructionRankAdapter(mBind.recyclerView)
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
