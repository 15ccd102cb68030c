/*
 * Shows the attendance screen with two lists. One is a ranking driven by AttendanceListReq, and a
 * radio group of time ranges switches it. The other is a summary that is built only after
 * AttendanceGetReq succeeds and parseSuccess receives its AttendanceVo. The rank adapter is
 * created in init before the radio listener is attached, so onCheckedChanged can rely on it being
 * initialised.
 */
package com.dalnevik.machinery.general.ui.fragment.device.tide

import android.widget.RadioButton
import android.widget.RadioGroup

import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.device.tide.AttendanceRankAdapter
import com.dalnevik.machinery.general.adapter.device.tide.AttendanceSurveyAdapter
import com.dalnevik.machinery.general.bean.device.track.AttendanceVo
import com.dalnevik.machinery.general.databinding.FragmentDeviceAttendanceRankBinding
import com.dalnevik.machinery.general.request.device.tide.AttendanceGetReq
import com.dalnevik.machinery.general.request.device.tide.AttendanceListReq

class AttendanceRankFragment : BaseRequestFragment<FragmentDeviceAttendanceRankBinding>() ,
    RadioGroup.OnCheckedChangeListener{

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_attendance_rank
    }

    private lateinit var attendanceRankAdapter: AttendanceRankAdapter

    override fun init() {
        // The adapter is kept in a field because later radio selections call setWhat on it.
        attendanceRankAdapter = AttendanceRankAdapter(mBind.attendanceRecycler, AttendanceListReq())
        AttendanceGetReq(this,this,this)
        mBind.rgTime.setOnCheckedChangeListener(this)
    }

    override fun parseSuccess(what: Int, obj: Any?, next: Boolean, callBackData: Any?) {
        when(what){
            // attendance summary request
            -1234966063 ->{
                // The summary adapter is rebuilt from each successful response, and no reference
                // to it is kept.
                val attendanceVo = obj as AttendanceVo
                AttendanceSurveyAdapter(mBind.surveyRecycler,attendanceVo)
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The checked id must belong to a button in this group, or the non-null assertion throws.
        val button = group.findViewById<RadioButton>(checkedId)!!
        // Each button's tag must be numeric text, such as "0", or toInt throws
        // NumberFormatException.
        val what = button.tag.toString().toInt()
        attendanceRankAdapter.setWhat(what)
    }

    override fun getPaddingTap(): Int {
        return 0
    }
}
