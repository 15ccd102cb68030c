/*
 * Shows two work-hours rankings, a device distribution list fed by AddressRankReq and a time
 * ranking fed by TimeRankReq. Two radio groups share one listener. onCheckedChanged tells them
 * apart by group id and passes the checked button's numeric tag to the matching adapter with
 * setWhat.
 */
package com.dalnevik.machinery.general.ui.fragment.device.tide

import android.widget.RadioButton
import android.widget.RadioGroup

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.tide.DeviceDistributionAdapter
import com.dalnevik.machinery.general.adapter.device.tide.WorkHoursRankAdapter
import com.dalnevik.machinery.general.databinding.FragmentWorkHoursRankBinding
import com.dalnevik.machinery.general.request.device.tide.AddressRankReq
import com.dalnevik.machinery.general.request.device.tide.TimeRankReq

class WorkHoursRankFragment : FrameworkFragment<FragmentWorkHoursRankBinding>(), RadioGroup.OnCheckedChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_hours_rank
    }

    private lateinit var distributionAdapter : DeviceDistributionAdapter
    private lateinit var rankAdapter: WorkHoursRankAdapter

    override fun init() {
        mBind?.rgDistribute?.setOnCheckedChangeListener(this)
        mBind?.rgTime?.setOnCheckedChangeListener(this)
        // Both adapters are kept in fields because later radio selections call setWhat on them.
        distributionAdapter = DeviceDistributionAdapter(mBind.deviceRecycler, AddressRankReq())
        rankAdapter = WorkHoursRankAdapter(mBind.attendanceRecycler, TimeRankReq())
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<RadioButton>(checkedId)!!
        // Tags must be numeric text, or toInt throws.
        val what = button.tag.toString().toInt()
        // Checks from a group other than these two are ignored.
        if(group.id == R.id.rg_distribute) distributionAdapter.setWhat(what)
        else if(group.id == R.id.rg_time)rankAdapter.setWhat(what)

    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
