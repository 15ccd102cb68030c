/*
 * Carries the lease process variables; its h5Path is exposed through LeaseTaskVo.h5Path.
 */
package com.dalnevik.machinery.general.bean.lease

data class ProcessVariables(
    var contractId: Long,
    var flowCategoryCode: String,
    var id: String,
    var initiator: String,
    var lessor: String,
    var renter: String,
    var h5Path: String
)
