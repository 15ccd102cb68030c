package com.dalnevik.machinery.general.event.enterprise

import com.dalnevik.machinery.general.bean.user.UserDetailsVo

/**
 * @desc 接收用户认证信息
 */
class UserAuthenticationEvent(var userDetails: UserDetailsVo)
