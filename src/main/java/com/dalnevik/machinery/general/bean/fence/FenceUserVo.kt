/*
 * Holds lists of names and phones for fence users.
 */
package com.dalnevik.machinery.general.bean.fence

class FenceUserVo(var name: List<String>, var phone: List<String>)
