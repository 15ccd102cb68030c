package com.dalnevik.machinery.general.request.device

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.device.TodoVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

class DeviceTodoListReq : BeanListRequest<BaseVo<List<TodoVo>>> {
    var todoType = 0

    constructor(todoType: Int) {
        this.todoType = todoType
    }

    override fun addPageParams(params: MutableList<NameValueParams>) {
        params.add(NameValueParams("todoType", todoType))
    }

    override fun getApi(): String {
        return "device/deviceTodoList.do"
    }
}
