package com.dalnevik.machinery.general.event.wallet

import com.dalnevik.machinery.general.bean.wallet.WalletVo

/**
 * @desc 钱包
 */
class WalletEvent(var wallet: WalletVo?)
