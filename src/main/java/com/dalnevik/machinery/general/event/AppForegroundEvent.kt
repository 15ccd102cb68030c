package com.dalnevik.machinery.general.event

/**
 * @desc 程序前台
 */
class AppForegroundEvent
