package com.dalnevik.machinery.general.event.device

/*
*
* 管理后台设备列表的启用开关切换事件
* */
class DevicePageEnabledEvent(var enabled: Boolean)
