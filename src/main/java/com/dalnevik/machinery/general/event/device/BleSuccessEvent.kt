package com.dalnevik.machinery.general.event.device

/**
 * @desc 蓝牙
 */
class BleSuccessEvent(var lock: Boolean)
