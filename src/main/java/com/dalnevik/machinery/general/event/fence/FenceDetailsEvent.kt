package com.dalnevik.machinery.general.event.fence

import com.dalnevik.machinery.general.bean.fence.FencedDetailsVo

/**
 * @desc 电子围栏详情
 */

class FenceDetailsEvent(var details: FencedDetailsVo)
