/*
 * Edits a fence's details and saves or deletes it. init reads a FenceListVo from the "FENCE_LIST"
 * argument, binds it to the layout and fills the weekday and alarm-notifier adapters. When gid is
 * above zero it also shows a delete icon and requests the management record. Dialog and popup
 * callbacks write back into the shared fenceListVo, using an integer type to tell apart which
 * field they edit. save() checks the inputs, copies them into that object and sends FenceSetReq.
 * parseSuccess handles the reply to each request, posting EventBus events and popping the back
 * stack.
 */
package com.dalnevik.machinery.general.ui.fragment.fence

import android.text.TextUtils
import android.view.View
import com.vallato.framework.dialog.TipsDialog
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.google.gson.Gson
import com.dalnevik.commons.ui.BaseRequestFragment
import com.dalnevik.commons.utils.CommonsUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.fence.AlarmNotifyAdapter
import com.dalnevik.machinery.general.adapter.fence.FenceWeekAdapter
import com.dalnevik.machinery.general.bean.fence.FenceListVo
import com.dalnevik.machinery.general.bean.fence.FenceManageListVo
import com.dalnevik.machinery.general.bean.fence.FenceUserVo
import com.dalnevik.machinery.general.databinding.FragmentFenceInfoBinding
import com.dalnevik.machinery.general.event.fence.FenceDeleteEvent
import com.dalnevik.machinery.general.event.fence.FenceRefreshEvent
import com.dalnevik.machinery.general.event.fence.FenceUpdateEvent
import com.dalnevik.machinery.general.request.fence.DeleteFenceReq
import com.dalnevik.machinery.general.request.fence.FenceManageGetReq
import com.dalnevik.machinery.general.request.fence.FenceSetReq
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.NameMobileDialog
import com.dalnevik.machinery.general.weight.popup.SelectTimePopup
import org.greenrobot.eventbus.EventBus

/**
 * 围栏信息
 */
class FenceInfoFragment : BaseRequestFragment<FragmentFenceInfoBinding>(),
    View.OnClickListener,
    NameMobileDialog.OnNameMobileListener,
    SelectTimePopup.OnSelectTimeListener,
    OnItemClickListener, TipsDialog.OnTipsListener {

    private lateinit var fenceWeekAdapter: FenceWeekAdapter
    private lateinit var alarmNotifyAdapter: AlarmNotifyAdapter
    /**
     * Index of the alarm notifier row being edited; onItemClick sets it and onNameMobile reads it
     * for type 2.
     */
    private var position: Int = 0
    /**
     * Shared model that every handler reads and writes; it is rebound to mBind.fence after each
     * change so the layout shows the new values.
     */
    private var fenceListVo: FenceListVo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fence_info
    }

    override fun init() {
        mBind.click = this
        // The argument is cast as nullable, but the later non-null assertions throw if
        // "FENCE_LIST" is missing.
        fenceListVo = requireArguments().getSerializable("FENCE_LIST") as FenceListVo?
        mBind.fence = fenceListVo

        fenceWeekAdapter = FenceWeekAdapter(mBind.operatingRecycler)

        alarmNotifyAdapter = AlarmNotifyAdapter(mBind.alarmRecycler)
        alarmNotifyAdapter.setOnItemClickListener(this)
        alarmNotifyAdapter.setNewData(fenceListVo!!.alarmNames, fenceListVo!!.alarmPhones)

        // A positive gid is the only case that gets the delete icon, prefilled name and
        // description, weekday selection and a FenceManageGetReq; otherwise the form starts from
        // the passed object as it is.
        if (fenceListVo!!.gid > 0) {
            mBind.titleBar.setOtherDraw(R.drawable.ic_fence_delete, this)
            mBind.fenceName.setText(fenceListVo!!.name)
            mBind.fencePosition.setText(fenceListVo!!.desc)
            fenceWeekAdapter.setRepeat(fenceListVo!!.fenceDetailsVo.repeat)
            FenceManageGetReq(this, this, this, fenceListVo!!.gid)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.other -> { // 删除围栏
                CommonsUtils.showTips(this.requireContext(), R.string.delete_fence_tips, this)
            }

            // The type argument tells onNameMobile which action to take: 0 for the person in
            // charge, 1 for adding a notifier, 2 for editing one.
            R.id.person_in_charge -> { // 负责⼈
                NameMobileDialog(
                    requireContext(),
                    R.string.person_in_charge,
                    fenceListVo!!.principal,
                    fenceListVo!!.pmobile,
                    0,
                    this
                ).show()
            }

            // Type 0 marks the start time and 1 the end time when the popup calls onSelectTime.
            R.id.start_time -> { // 围栏开始时间
                SelectTimePopup(
                    requireContext(),
                    R.string.please_select_start_time,
                    fenceListVo!!.startTime,
                    0,
                    this
                ).show()
            }

            R.id.end_time -> { // 围栏结束时间
                SelectTimePopup(
                    requireContext(),
                    R.string.please_select_end_time,
                    fenceListVo!!.endTime,
                    1,
                    this
                ).show()
            }

            R.id.tv_add -> { // 添加报警通知人
                NameMobileDialog(
                    requireContext(),
                    R.string.add_alert_notifier,
                    "",
                    "",
                    1,
                    this
                ).show()
            }

            R.id.btn_save -> {
                save()
            }
        }
    }

    /**
     * 保存围栏数据
     */
    private fun save() {
        // Each check below shows a toast and stops at the first failure, so no request is sent
        // until all of them pass.
        val prefix = getString(R.string.please_enter)
        if (TextUtils.isEmpty(fenceListVo!!.principal)) { // 校验负责⼈
            Utils.showToast(requireContext(), getString(R.string.person_in_charge_tips))
            return
        }
        val name = mBind.fenceName.text.toString()
        if (TextUtils.isEmpty(name)) { // 校验围栏名称
            Utils.showToast(requireContext(), prefix + getString(R.string.fence_name))
            return
        }
        val desc = mBind.fencePosition.text.toString()
        if (TextUtils.isEmpty(desc)) { // 校验围栏位置描述
            Utils.showToast(requireContext(), prefix + getString(R.string.fence_position))
            return
        }
        // At least one weekday must be selected in the operating rules.
        if (fenceWeekAdapter.selects.size <= 0) { // 校验运⾏规则
            Utils.showToast(
                requireContext(),
                getString(R.string.please_select) + getString(R.string.operating_rules)
            )
            return
        }
        if (TextUtils.isEmpty(fenceListVo!!.startTime)) { // 围栏开始时间
            showShortToast(getString(R.string.please_enter) + getString(R.string.start_time))
            return
        }
        if (TextUtils.isEmpty(fenceListVo!!.endTime)) { // 围栏结束时间
            showShortToast(getString(R.string.please_enter) + getString(R.string.end_time))
            return
        }
        // The object is changed only after every check has passed, so a failed save leaves it as
        // it was.
        fenceListVo?.name = name
        fenceListVo?.desc = desc
        fenceListVo?.fenceDetailsVo?.repeat = fenceWeekAdapter.getRepeat()
        fenceListVo?.fenceDetailsVo?.alertCondition =
            if (mBind.rgRules.checkedRadioButtonId == R.id.rb_no_exit) "enter" else "leave"
        // With no notifier phones, alarm is left unchanged rather than cleared.
        if (alarmNotifyAdapter.phones.size > 0) {
            fenceListVo?.alarm = Gson().toJson(
                FenceUserVo(
                    alarmNotifyAdapter.data,
                    alarmNotifyAdapter.phones
                )
            )
        }
        FenceSetReq(this, this, this, fenceListVo!!)
    }

    /**
     * type matches the value passed to NameMobileDialog in onClick or onItemClick.
     */
    override fun onNameMobile(type: Int, name: String, mobile: String) {
        when (type) {
            0 -> { // 负责⼈
                fenceListVo?.principal = name
                fenceListVo?.pmobile = mobile
                mBind.fence = fenceListVo
            }

            1 -> { // 添加报警通知⼈
                alarmNotifyAdapter.add(name, mobile)
            }

            2 -> { // 修改报警通知⼈
                alarmNotifyAdapter.set(position, name, mobile)
            }
        }
    }

    /**
     * Rewrites the combined time string as "start,end" and keeps the other half from the current
     * endTime or startTime. For example, type 0 with hour 8 and minute 5 gives "08:05," followed
     * by endTime.
     */
    override fun onSelectTime(type: Int, hour: Int, minute: Int) {
        if (type == 0) {
            fenceListVo?.time =
                String.format("%02d", hour) + ":" + String.format("%02d", minute) + "," + fenceListVo?.endTime
        } else {
            fenceListVo?.time =
                fenceListVo?.startTime + "," + String.format("%02d", hour) + ":" + String.format(
                    "%02d",
                    minute
                )
        }
        mBind.fence = fenceListVo
    }

    override fun onItemClick(
        adapter: BaseHolderAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Saved before the dialog opens, so the type 2 callback updates the row that was tapped.
        this.position = position
        NameMobileDialog(
            requireContext(),
            R.string.mode_alert_notifier,
            alarmNotifyAdapter.data[position],
            alarmNotifyAdapter.getPhone(position),
            2,
            this
        ).show()
    }

    /**
     * code says which request replied: the management lookup, the save or the delete.
     */
    override fun parseSuccess(code: Int, result: Any?, next: Boolean, callBackData: Any?) {
        when (code) {
            632051166 -> { // 围栏管理信息
                val vo = result as FenceManageListVo
                // Fills in the person in charge from the server only when a FenceManage record
                // came back; the layout is not rebound here.
                if (vo.FenceManage != null) {
                    fenceListVo?.principal = vo.FenceManage!!.principal
                    fenceListVo?.pmobile = vo.FenceManage!!.pmobile
                }
                if (vo.name!!.isNotEmpty()) {
                    alarmNotifyAdapter.setNewData(vo.name, vo.phone)
                }
            }

            1799056461 -> { // 保存围栏
                // The save counts as a success if result is true or equals the given success
                // string; any other result leaves the screen open with no message.
                if ((result is Boolean && result == true) || TextUtils.equals(result as? String, "保存成功")) {
                    Utils.showToast(requireContext(), R.string.success)
                    // An edited fence sends the updated object and closes this screen. A new fence
                    // sends a list refresh and pops two back-stack entries.
                    if (fenceListVo!!.gid > 0) {
                        EventBus.getDefault().post(FenceUpdateEvent(fenceListVo!!))
                        popBackStack()
                    } else {
                        EventBus.getDefault().post(FenceRefreshEvent())
                        popBackStack()
                        popBackStack()
                    }
                    return
                }
            }

            // After a delete, the removed gid is posted and two back-stack entries are popped.
            1305309592 -> { // 删除围栏
                if (result as Boolean) {
                    Utils.showToast(requireContext(), R.string.success)
                    EventBus.getDefault().post(FenceDeleteEvent(fenceListVo!!.gid))
                    popBackStack()
                    popBackStack()
                }
            }
        }
    }


    /**
     * The delete prompt is the only tips dialog shown here, so any confirmation sends a delete for
     * the current gid.
     */
    override fun onConfirm(type: Int) {
        DeleteFenceReq(this, this, this, fenceListVo!!.gid)
    }

    override fun onCancel() {
    }

}
