/*
 * Reports tracking events through the application singleton after settling on an id and a name.
 * The two-argument overload is where every path ends, and it drops null or empty ids. The id-only
 * overload gives names to four fixed ids. The fragment overload picks an id and name from the
 * fragment's runtime simple class name, and for RecyclerFragment it looks in the fragment's
 * arguments.
 */
package com.dalnevik.machinery.general.statistic

import androidx.fragment.app.Fragment

import com.dalnevik.machinery.general.app.GeneralAppApplication

object StatisticUtils {
    /**
     * 上报埋点数据
     *
     * @param id 埋点id
     * @param name 埋点名称
     */
    fun burialPoint(id: String?, name: String?) {
        // Nothing is reported for a null or empty id. A null name is passed on as empty.
        if (!id.isNullOrEmpty()) GeneralAppApplication.get().burialPoint(id, name ?: "")
    }

    /**
     * 上报埋点数据
     *
     * @param id 埋点id
     */
    fun burialPoint(id: String?) {
        if (id.isNullOrEmpty()) return
        // Ids outside the four listed are still reported, with an empty name; for example "2000"
        // is sent as "2000" with "".
        val name = when (id) {
            "1001" -> "登陆"
            "1002" -> "新用户注册"
            "1003" -> "找回密码"
            "1004" -> "联系商务"
            else -> ""
        }
        burialPoint(id, name)
    }

    /**
     * 上报埋点数据
     *
     * @param fragment 页面
     */
    fun burialPoint(fragment: Fragment?) {
        fragment ?: return
        // Matching is on the runtime simple class name, so a subclass or renamed class falls
        // through to the empty pair. DeviceOverviewFragment and DeviceDetailsFragment both report
        // as 1009.
        val (id, name) = when (fragment.javaClass.simpleName) {
            "BindDeviceFragment" -> "1008" to "绑定设备"
            "DeviceOverviewFragment" -> "1009" to "设备详情"
            "DeviceDetailsFragment" -> "1009" to "设备详情"
            "DeviceDistributionFragment" -> "1010" to "设备分布"
            "DeviceTideFragment" -> "1011" to "数据趋势"
            "NoticeMessageFragment" -> "1012" to "通知消息"
            "SettingFragment" -> "1013" to "系统设置"
            "UserPageFragment" -> "1014" to "编辑资料"
            "QrCodeInviteFragment" -> "1015" to "二维码邀请"
            "EnterpriseWalletFragment" -> "1016" to "企业钱包"
            "ToBeRenewedFragment" -> "1017" to "待续费"
            "ScanItFragment" -> "1005" to "扫一扫"
            "CreateHostFragment" -> "1006" to "创建主机"
            "CreateDeviceTypeFragment" -> "1007" to "添加车型"
            "BleSearchFragment" -> "1019" to "附近设备"
            "FenceListFragment" -> "1021" to "围栏管理"
            "DeviceAuthFragment" -> "1022" to "批量授权"
            "AuthRecordFragment" -> "1023" to "授权记录"
            "FeedbackFragment" -> "1024" to "设备反馈"
            "CarTypeManageFragment" -> "1025" to "车型管理"
            "RecyclerFragment" -> {
                val bundle = fragment.arguments
                if (bundle != null && !bundle.isEmpty) {
                    // FRAGMENT_TYPE wins; SERIALIZABLE is read only when FRAGMENT_TYPE is null or
                    // empty.
                    val type = bundle.getString("FRAGMENT_TYPE").let {
                        if (it.isNullOrEmpty()) {
                            bundle.getString("SERIALIZABLE")
                        } else it
                    }
                    when {
                        type == "ELECTRONIC_INVOICE" -> "1018" to "电子发票"
                        type == "RESERVE_LOCK" -> "1020" to "预约锁机"
                        else -> "" to ""
                    }
                } else "" to ""
            }
            else -> "" to ""
        }
        // An empty id from any unmatched branch means nothing is reported.
        if (id.length > 0) burialPoint(id, name)
    }
}
