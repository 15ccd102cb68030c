/*
 * Wraps one AreaVo in a mutable property that the secondary constructor sets.
 */
package com.dalnevik.machinery.general.event

import com.dalnevik.commons.bean.AreaVo

class AreaEvent {
    var area: AreaVo
    constructor(area: AreaVo) {
        this.area = area
    }
}
