package com.dalnevik.machinery.general.event

import com.dalnevik.machinery.general.bean.push.PushVo

/**
 * @desc 推送
 */
class JpushEvent(val jpush: PushVo)
