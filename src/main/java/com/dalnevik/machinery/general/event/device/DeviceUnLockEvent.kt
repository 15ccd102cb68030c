package com.dalnevik.machinery.general.event.device

/**
 * @desc 设备解锁
 */
class DeviceUnLockEvent
