/*
 * Warning list entry holding hsn and name, plus a user and a warning that stay null until
 * assigned.
 */
package com.dalnevik.machinery.general.bean.device

import com.dalnevik.machinery.general.bean.device.track.WarningVo
import com.dalnevik.machinery.general.bean.user.UserVo

/**
 * 功    能：报警列表
 */
class WarningListVo {
    var hsn: String = ""

    var name: String = ""

    var user: UserVo? = null

    var warning: WarningVo? = null

}
