package com.dalnevik.machinery.general.bean.device

/**
 * 盒子Vo
 */
class InstallVo {

    //在线租赁   1是
    var inLease = 0

    //车台型号
    var name = ""

    //车台id
    var equipmentNtid = 0
}
