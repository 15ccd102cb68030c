package com.dalnevik.machinery.general.event

/**
 * @desc 程序后台
 */
class AppBackstageEvent
