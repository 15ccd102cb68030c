package com.dalnevik.machinery.general.event.enterprise

import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo

/**
 * @desc 存储所有企业信息
 */

class EnterpriseListEvent(var list: List<EnterpriseVo>?)
