package com.dalnevik.machinery.general.event

/**
 * @desc 网络可用
 */

class NetworkAvailableEvent
