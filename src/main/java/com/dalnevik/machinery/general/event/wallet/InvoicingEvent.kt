package com.dalnevik.machinery.general.event.wallet

/**
 * @desc 开票选择状态，1 为选择中
 */
class InvoicingEvent(var status: Int)
