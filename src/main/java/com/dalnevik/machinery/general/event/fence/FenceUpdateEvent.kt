/*
 * Holds one FenceListVo in a var, so the reference can be replaced after construction.
 */
package com.dalnevik.machinery.general.event.fence

import com.dalnevik.machinery.general.bean.fence.FenceListVo

class FenceUpdateEvent {
    var fenceListVo: FenceListVo
    constructor(fenceListVo:FenceListVo){
        this.fenceListVo=fenceListVo
    }
}
