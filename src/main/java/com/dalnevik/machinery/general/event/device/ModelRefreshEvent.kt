package com.dalnevik.machinery.general.event.device

/**
 * @desc 模块修改后的刷新
 */
class ModelRefreshEvent(var ntid: Int)
