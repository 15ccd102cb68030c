/*
 * Builds the paged message list request. Its type code and read filter pick both the endpoint and
 * the parameters; code 1000 goes to warning/listVO.do and sends neither.
 */
package com.dalnevik.machinery.general.request.common

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.basic.NoticeVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 消息列表
 */
class NoticeReq(type: Int) : BeanListRequest<BaseVo<List<NoticeVo>>>() {
    private var typeCode: Int = 1002
    private var readSymbol: Int = -1

    /**
     * This mapping is the same as the one in setType, and the two must stay in step. For example,
     * type 2 gives 1000, and any unlisted type gives 1002.
     */
    init {
        typeCode = when (type) {
            1 -> 1001
            2 -> 1000
            3 -> 1003
            else -> 1002
        }
    }

    /**
     * Sends typeCode -1 and readSymbol 0 to message/list.do until setType resets readSymbol to -1.
     */
    fun unread() {
        typeCode = -1
        readSymbol = 0
    }

    fun setType(type: Int) {
        readSymbol = -1
        typeCode = when (type) {
            1 -> 1001
            2 -> 1000
            3 -> 1003
            else -> 1002
        }
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        if (typeCode != 1000) {
            params.add(NameValueParams("readSymbol", readSymbol))
            params.add(NameValueParams("typeCode", typeCode))
        }
    }

    override fun getApi(): String = if (typeCode == 1000) "warning/listVO.do" else "message/list.do"

    companion object {
        const val HASH_CODE = -392283514
    }

}
