/*
 * Mutable record linking a user (uid, nickname) to an hsn and its owner, with posttime and
 * effectiveTime.
 */
package com.dalnevik.machinery.general.bean.device

class AuthVo {
    var auid: Long = 0
    var hsn = ""
    var nickname = ""
    var uid: Long = 0
    var posttime: Long = 0
    var effectiveTime: Long = 0
    var hid = 0
    var ownerId = 0
    var ownerNickname = ""
}
