/*
 * Pairs one FenceManageVo with parallel lists of phones and names.
 */
package com.dalnevik.machinery.general.bean.fence

class FenceManageListVo {
    var FenceManage: FenceManageVo? = null
    var phone = arrayListOf<String>()
    var name = arrayListOf<String>()
}
