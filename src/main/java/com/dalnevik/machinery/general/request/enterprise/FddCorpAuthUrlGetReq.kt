/*
 * Asks lease/fddGetCorpAuthUrl.do for a corporate authorisation URL string for the enterprise
 * given by uscc. The request starts from init when the object is built.
 */
package com.dalnevik.machinery.general.request.enterprise

import com.vallato.framework.network.bean.BaseVo
import com.vallato.framework.network.bean.NameValueParams
import com.vallato.framework.network.observer.FailSessionObserver
import com.vallato.framework.network.observer.LoadObserver
import com.vallato.framework.network.observer.ParseObserver
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.request.base.BeanRequest

class FddCorpAuthUrlGetReq(
  loadObserver: LoadObserver?,
  parseObserver: ParseObserver<in BaseVo<String>>?,
  failSessionObserver: FailSessionObserver?,
  var uscc: String
) : BeanRequest<BaseVo<String>>(loadObserver, parseObserver, failSessionObserver) {

  override fun addParams(params: MutableList<NameValueParams>) {
    // corpType is always lessor. operator is the uid in RawData.get at the moment addParams runs,
    // so a user should be set there before this request is created.
    params.add(NameValueParams("corpType", "lessor"))
    params.add(NameValueParams("uscc", uscc))
    params.add(NameValueParams("operator", RawData.get.uid))
  }

  override fun getApi(): String {
    return "lease/fddGetCorpAuthUrl.do"
  }

  init {
    startRequest()
  }

  companion object {
    const val HASH_CODE = 1261850815
  }
}
