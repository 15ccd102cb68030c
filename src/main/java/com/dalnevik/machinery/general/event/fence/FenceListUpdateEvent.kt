/*
 * Holds one FenceListVo in a val, so the reference cannot change after construction.
 */
package com.dalnevik.machinery.general.event.fence

import com.dalnevik.machinery.general.bean.fence.FenceListVo

class FenceListUpdateEvent {
    val fenceListVo: FenceListVo

    constructor(fenceListVo: FenceListVo) {
        this.fenceListVo = fenceListVo
    }
}
