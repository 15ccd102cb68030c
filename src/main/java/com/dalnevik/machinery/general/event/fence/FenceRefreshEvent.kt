package com.dalnevik.machinery.general.event.fence

/**
 * 围栏刷新事件
 */
class FenceRefreshEvent
