package com.dalnevik.machinery.general.event.fence

/**
 * @desc 电子围栏删除
 */
class FenceDeleteEvent(var gid: Long)
