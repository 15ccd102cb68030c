package com.dalnevik.machinery.general.event.fence

import com.dalnevik.machinery.general.bean.fence.FenceListVo

class FenceListUpdateEvent {
    constructor(fenceListVo: FenceListVo)
}
