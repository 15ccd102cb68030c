package com.dalnevik.machinery.general.event.device

/**
 * @desc 设备详情切换页面
 */
class DevicePageCurrentEvent(var page: Int)
