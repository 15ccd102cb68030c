package com.dalnevik.machinery.general.event.device

/**
 * @desc 设备计费模式修改
 */
class DeviceExpenseRefresh
