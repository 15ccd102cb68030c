package com.dalnevik.machinery.general.event.enterprise

/**
 * @desc 认证步骤切换
 */
class AccreditationSwitchEvent(var page: Int)
