/*
 * Builds a JSON request for the to-do task list, optionally filtered by a flow category code.
 * addParams turns leaseCode into a single JSON string that forms the body. Paging is fixed in the
 * API path rather than added as parameters. Unlike the other requests here, init only stores
 * leaseCode and does not call startRequest.
 */
package com.dalnevik.machinery.general.request.lease

import android.text.TextUtils
import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.bean.NameValueParams
import com.google.gson.Gson
import com.dalnevik.machinery.general.bean.lease.LeaseTaskVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 待办事列表查询 对应接口【JSON_待办事列表查询】
 */
class TodoTaskReq(leaseCode : String) : BeanListRequest<BaseVo<List<LeaseTaskVo>>>() {

    var leaseCode: String

    /**
     * Replaces the code that addParams reads, so it changes the body of any request built
     * afterwards.
     */
    fun setCode(leaseCode: String) {
        this.leaseCode = leaseCode
    }

    /**
     * Left empty because page and size are already fixed in getApi as pageId=1 and size=3.
     */
    override fun addPageParams(params: MutableList<NameValueParams>) {}

    /**
     * An empty leaseCode gives the body {}. "A1" gives {"variableLike":{"flowCategoryCode":"A1"}},
     * made by Gson from TaskVo.
     */
    override fun addParams(params: MutableList<NameValueParams>?) {
        if(TextUtils.isEmpty(leaseCode)) {
            params?.add(NameValueParams("{}"))
        } else {
            params?.add(NameValueParams(Gson().toJson(TaskVo(leaseCode))))
        }

    }

    override fun getRequestType(): HttpRequestType = HttpRequestType.JSON_
    override fun getApi(): String = "lease/todoTask2.do?pageId=1&size=3"

    class TaskVo(code: String) {
        val variableLike: FlowCategoryCodeVo = FlowCategoryCodeVo(code)

        data class FlowCategoryCodeVo(
            var flowCategoryCode: String
        )
    }

    init {
        this.leaseCode = leaseCode
    }
    companion object {const val HASH_CODE = -1125124567}
}
