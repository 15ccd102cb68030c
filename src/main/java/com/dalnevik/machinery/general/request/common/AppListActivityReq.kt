/*
 * Defines a paged list request for marketing activities, sent to activity/appListActivity.do,
 * whose result is a list of PromotionVo.
 */
package com.dalnevik.machinery.general.request.common

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.dalnevik.machinery.general.bean.push.PromotionVo
import com.dalnevik.machinery.general.request.base.BeanListRequest

/**
 * 营销活动
 */
class AppListActivityReq :
    BeanListRequest<BaseVo<List<PromotionVo>>>() {
    /**
     * Adds no parameters of its own to each page request.
     */
    override fun addPageParams(params: MutableList<NameValueParams>) {
    }

    override fun getApi() = "activity/appListActivity.do"
}
