package com.dalnevik.machinery.general.event.wallet

/**
 * @desc 微信支付
 */
class WeChatEvent(val status: Int)
