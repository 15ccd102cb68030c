/*
 * Holds one lease approval task and its process variables, and derives a transaction type from the
 * instance name on each read.
 */
package com.dalnevik.machinery.general.bean.lease

data class LeaseTaskVo(var assignee: Any,
                       var createTime: Long,
                       var endTime: Any,
                       var instId: String,
                       var instName: String,
                       var processVariables: ProcessVariables,
                       var startUserId: String,
                       var startUserName: String,
                       var taskId: String,
                       var taskName: String) {

    //公司名称
    var companyName = ""

    //事物类型，取自 instName 中 "-" 与最后一个 "]" 之间的部分
    var type = ""
        get() {
            var type = ""
            val startIndex = instName.indexOf("-")
            val endIndex = instName.lastIndexOf("]")
            // For "[Lease-Repair]", "-" is at 6 and the last "]" at 13, so substring(7, 13) gives
            // "Repair"; when this check fails, "" is returned even if the field holds an earlier
            // value.
            if (startIndex != -1 && endIndex != -1 && startIndex + 1 < endIndex) {
                type = instName.substring(startIndex + 1, endIndex)
                field = type
            }
            return type
        }

    //流程详情对应的页面地址
    val h5Path
        get() = processVariables.h5Path
}
