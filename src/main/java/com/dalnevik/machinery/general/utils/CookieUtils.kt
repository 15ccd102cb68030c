/*
 * Copies the signed-in user's fields into the WebView cookie store for the one URL from
 * ServiceApi.getHighMachineUrl(), and remove() clears that store again.
 */
package com.dalnevik.machinery.general.utils

import android.webkit.CookieManager
import com.vallato.framework.utils.AppUtils
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.request.ServiceApi
import java.net.URLEncoder

object CookieUtils {

    fun cookie() {
        // With no user there is nothing to write, so no cookie is set and nothing is flushed.
        val user = RawData.get.userVo ?: return
        val path = ServiceApi.getHighMachineUrl()
        val uid = user.uid
        val token = user.token
        val username = user.username
        val nickname = user.nickname

        val instance = CookieManager.getInstance()
        instance.setAcceptCookie(true)
        val cookies = mapOf(
            "lang" to AppUtils.getLanguage(AppUtils.getLanguage()),//系统语言
            "uid" to uid,
            "token" to token,
            "username" to username,
            "ver" to "10",
            "appid" to user.appid,
            "nickName" to encode(nickname),
            "roleId" to user.roleId
        )
        // setCookie takes one name=value pair per call, so each entry goes in separately; only
        // nickName is URL-encoded, and the other values are written as they are.
        for ((key, value) in cookies) {
            instance.setCookie(path, "$key=$value")
        }
        //手动设置cookie之后同步
        instance.flush()
    }

    fun remove() {
        val instance = CookieManager.getInstance()
        // 清除所有cookie
        instance.removeAllCookies(null)
        instance.removeSessionCookies(null)
        instance.flush()
    }

    /**
     * Returns an empty string for a null value or when encoding throws.
     */
    private fun encode(value: String?): String {
        return try {
            URLEncoder.encode(value ?: "", "UTF-8")
        } catch (e: Exception) {
            ""
        }
    }
}
