/*
 * Serializable fence group principal and contact, each with a mobile number.
 */
package com.dalnevik.machinery.general.bean.fence

import java.io.Serializable

class FenceManageVo: Serializable {
    var gid:Int = 0
    var principal:String = ""
    var pmobile:String = ""
    var contact:String = ""
    var cmobile:String = ""
}
