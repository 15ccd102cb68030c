/*
 * Common base for the app's requests: it registers whichever observers are non-null, defaults to
 * POST against the domain from ServiceApi, and adds a language header plus, for a logged-in user,
 * session headers. The paging hooks are empty here, so single-shot requests need not implement
 * them. Subclasses supply the API path and the parameters.
 */
package com.dalnevik.machinery.general.request.base

import com.vallato.framework.network.bean.HttpRequestType
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.vallato.framework.network.request.BaseRequest
import com.vallato.framework.utils.AppUtils
import com.vallato.framework.utils.TimeUtils
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.request.ServiceApi
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Description:请求的基类
 */
abstract class BeanRequest<T> : BaseRequest<T> {
    constructor(loadObserver: LoadObserver?, parseObserver: ParseObserver<in T>?, failSessionObserver: FailSessionObserver?) : super() {
        // Null observers are skipped, so callers may pass null for any event they do not handle.
        if (loadObserver != null) {
            loadObserver(loadObserver)
        }
        if (parseObserver != null) {
            parseObserver(parseObserver)
        }
        if (failSessionObserver != null) {
            failSessionObserver(failSessionObserver)
        }
    }

    override fun getRequestType(): HttpRequestType {
        return HttpRequestType.POST_
    }

    override fun getDomain(): String {
        return ServiceApi.getDomain()
    }

    override fun isDismissDialog(): Boolean? {
        return true
    }

    override fun addHeaders(headers: HashMap<String, String>) {
        headers["lang"] = AppUtils.getLanguage(AppUtils.getLanguage())
        val userVo = RawData.get.userVo
        // Cookie and timeZone are sent only when a user is stored and its uid is positive;
        // otherwise only lang is set.
        if (userVo != null && userVo.uid > 0) {
            var stringBuilder = StringBuilder()
            try {
                stringBuilder.append("uid=").append(userVo.uid)
                stringBuilder.append(",token=").append(userVo.token)
                stringBuilder.append(",username=").append(URLEncoder.encode(userVo.username, "UTF-8"))
                stringBuilder.append(",ver = 10,appid=").append(userVo.appid)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                // If encoding fails, the partly built text is dropped, so Cookie is still set but
                // empty rather than half-filled.
                stringBuilder = StringBuilder("")
            }
            headers["Cookie"] = stringBuilder.toString()
            headers["timeZone"] = TimeUtils.getTimeZone()
        }
    }

    override fun loadNextPage() {}

    override fun loadPage() {}
}
