/*
 * Binds banner images and routes a tap on one to a dialog, the browser or an in-app web page,
 * depending on the banner's url and action. setContent stores the banner in the image's tag, and
 * onClick reads it back from there, so each rebind of a reused holder updates what a tap opens.
 * The checks in onClick run in a fixed order, and the first one that matches ends the handling.
 */
package com.dalnevik.machinery.general.adapter.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.holder.BaseBindHolder
import com.vallato.framework.utils.IntentUtils
import com.dalnevik.commons.ui.BaseActivity
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.bean.basic.BannerVo
import com.dalnevik.machinery.general.databinding.ItemHomeBannerBinding
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.ContactUsDialog

class HomeBannerAdapter : BaseHolderAdapter<BannerVo, HomeBannerAdapter.Holder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_home_banner
    }

    override fun initHolder(holder: Holder, data: BannerVo, position: Int) {
        holder.setContent(data)
    }

    inner class Holder : BaseBindHolder<ItemHomeBannerBinding>, View.OnClickListener {
        constructor(itemView: View) : super(itemView) {
            mBind?.ivBanner?.setOnClickListener(this)
        }

        fun setContent(banner: BannerVo) {
            // The tag must be set on every bind because holders are recycled; onClick casts it
            // back without another lookup.
            mBind?.ivBanner?.tag = banner
            // The "productIntroduction" marker shows a bundled image instead of loading
            // banner.image.
            if (TextUtils.equals(banner.url, "productIntroduction")) {
                Utils.loadRounded(mBind!!.ivBanner, R.mipmap.ic_app_introduce, 10)
            } else {
                Utils.loadRounded(mBind!!.ivBanner, banner.image, 10)
            }
        }

        override fun onClick(v: View?) {
            val banner = v?.tag as BannerVo
            if (TextUtils.equals(banner.url, "contactSales")) {
                ContactUsDialog(context!!).show()
                return
            }
            // Action 3 opens banner.url as given. This check comes after the contact check but
            // before any url rewriting.
            if (banner.action == 3) {
                IntentUtils.startBrowser(context, banner.url)
                return
            }
            // A path starting with "/" is joined by ServiceApi.getHighJoin, and a url starting
            // with "http" is used as is. Anything else gives an empty string, so the tap does
            // nothing.
            val url = if (TextUtils.equals(banner.url, "productIntroduction")) {
                //打开简介网页
                ServiceApi.getHighJoin("/advertisement/iot")
            } else if (banner.url.startsWith("/")) {
                ServiceApi.getHighJoin(banner.url)
            } else if (banner.url.startsWith("http")) {
                banner.url
            } else {
                ""
            }
            if(!TextUtils.isEmpty(url)) {
                // The page opens as a WebFragment through the hosting context cast to
                // BaseActivity, with the address under the key "URL".
                val bundle = Bundle()
                bundle.putString("URL", url)
                (context!! as BaseActivity<*>).navigationFragment(WebFragment::class.java, bundle)
            }
        }
    }
}
