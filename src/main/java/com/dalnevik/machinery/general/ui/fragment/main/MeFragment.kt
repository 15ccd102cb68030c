/*
 * Shows the account screen with avatar, name, company, enterprise and wallet details, and routes
 * taps on header views and list items to other fragments. init registers this fragment with
 * EventBus and a RawData callback, fills the views from RawData's cached values, and starts the
 * wallet query and user-details refresh when a user is cached. Later changes arrive through the
 * callback (user, enterprise, company, details, unread count) and through WalletEvent on the main
 * thread. onDestroyView removes both registrations, so any new listener added in init needs a
 * matching removal there.
 */
package com.dalnevik.machinery.general.ui.fragment.main

import android.os.Bundle
import android.view.View
import com.vallato.framework.pull.adapter.BaseHolderAdapter
import com.vallato.framework.pull.listener.OnItemClickListener
import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.main.MeAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.basic.UnreadCountVo
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.databinding.FragmentMeBinding
import com.dalnevik.machinery.general.event.wallet.WalletEvent
import com.dalnevik.machinery.general.request.ServiceApi
import com.dalnevik.machinery.general.ui.fragment.basic.RecyclerFragment
import com.dalnevik.machinery.general.ui.fragment.basic.SettingFragment
import com.dalnevik.machinery.general.ui.fragment.basic.WebFragment
import com.dalnevik.machinery.general.ui.fragment.common.AuthRecordFragment
import com.dalnevik.machinery.general.ui.fragment.common.CarTypeManageFragment
import com.dalnevik.machinery.general.ui.fragment.common.NoticeMessageFragment
import com.dalnevik.machinery.general.ui.fragment.common.SelectDeviceFragment
import com.dalnevik.machinery.general.ui.fragment.device.BleSearchFragment
import com.dalnevik.machinery.general.ui.fragment.enterprise.AccreditationWebFragment
import com.dalnevik.machinery.general.ui.fragment.fence.FenceListFragment
import com.dalnevik.machinery.general.ui.fragment.user.QrCodeInviteFragment
import com.dalnevik.machinery.general.ui.fragment.user.info.UserPageFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.EnterpriseWalletFragment
import com.dalnevik.machinery.general.ui.fragment.wallet.ToBeRenewedFragment
import com.dalnevik.machinery.general.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : FrameworkFragment<FragmentMeBinding>(), View.OnClickListener, OnItemClickListener {
    /**
     * Cached copy of RawData's userVo, set in init and onUser; onClick reads its roleId for the
     * certify button.
     */
    private var user: UserVo? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun init() {
        // Both listeners are registered before the loads below are started, and each is undone in
        // onDestroyView.
        EventBus.getDefault().register(this)
        RawData.get.addCallback(callback)
        mBind.click = this

        // The adapter's item positions are what onItemClick maps to destinations.
        MeAdapter(mBind.recyclerView).setOnItemClickListener(this)

        user = RawData.get.userVo
        // Without a cached user the wallet query, enterprise binding and details refresh are
        // skipped, but the company line below still renders.
        if (user != null) {
            Utils.loadRounded(mBind.ivAvatar, user!!.avatar, 12)
            mBind.tvName.text = user!!.nickname
            RawData.get.queryWallet()
            setEnterprise(RawData.get.enterpriseVo)
            RawData.get.refreshUserDetails()
        }
        setCompany(RawData.get.companyVo)
    }

    /**
     * The authentication flag is read from RawData at call time, not from the enterprise argument.
     */
    private fun setEnterprise(enterprise: EnterpriseVo?) {
        mBind.enterprise = enterprise
        mBind.authentication = RawData.get.isAuthentication
    }

    private fun setCompany(companyVo: CompanyVo?) {
        mBind.tvCompany.text = companyVo?.company ?: "--"
        // The label shows when companyVo is null or leaseType is 1; for example, leaseType 2 hides
        // it.
        mBind.tvAccredited.visibility =
            if (companyVo != null && companyVo.leaseType != 1) View.GONE else View.VISIBLE
    }

    /**
     * Kept in a field so the same instance passed to addCallback can be given to removeCallback.
     */
    private val callback = object : RawData.RawCallback {
        override fun onUser(userVo: UserVo?) {
            // The user is re-read from RawData rather than taken from the userVo parameter.
            user = RawData.get.userVo
            mBind.tvName.text = user!!.nickname
            Utils.loadRounded(mBind.ivAvatar, user?.avatar, 12)
        }

        override fun onEnterprise(enterpriseVo: EnterpriseVo?) {
            setEnterprise(enterpriseVo)
        }

        override fun onCompany(companyVo: CompanyVo?) {
            setCompany(companyVo)
        }

        override fun onUserDetails(userDetails: UserDetailsVo?) {
            // The flag is taken from RawData again instead of from userDetails.
            mBind.authentication = RawData.get.isAuthentication
        }

        override fun onUnreadCount(unreadCount: UnreadCountVo?) {
            // The reminder dot shows only when the unread count is above zero.
            mBind.ivRemind.visibility = if (unreadCount?.count!! > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        // Ids not listed here fall through with no action.
        when (v!!.id) {
            R.id.iv_notify -> navigationFragment(NoticeMessageFragment::class.java)
            R.id.edit_profile -> navigationFragment(UserPageFragment::class.java)
            R.id.btn_certify_now -> {
                val bundle = Bundle()
                val enid = RawData.get.enid
                // roleId 5 gives verification type 0 and any other role gives 1, which is sent
                // with enid to ServiceApi.getVerified.
                val type = if (user!!.roleId == 5) 0 else 1
                bundle.putString("URL", ServiceApi.getVerified(type, enid))
                navigationFragment(AccreditationWebFragment::class.java, bundle)
            }

            R.id.enterprise_service, R.id.enterprise_wallet, R.id.tv_enterprise_wallet -> navigationFragment(
                EnterpriseWalletFragment::class.java
            )

            R.id.to_be_renewed, R.id.tv_to_be_renewed -> navigationFragment(ToBeRenewedFragment::class.java)
            R.id.iv_qr_code -> navigationFragment(QrCodeInviteFragment::class.java)
            R.id.iv_setting -> navigationFragment(SettingFragment::class.java)
        }
    }

    override fun onItemClick(adapter: BaseHolderAdapter<*, *>, view: View, position: Int) {
        // Positions 0 and 2 share RecyclerFragment with a "SERIALIZABLE" key, and 4 and 6 share
        // SelectDeviceFragment with TYPE 0 or 1. Positions above 8 do nothing.
        when (position) {
            0, 2 -> {
                val bundle = Bundle()
                bundle.putString(
                    "SERIALIZABLE",
                    if (position == 0) "ELECTRONIC_INVOICE" else "RESERVE_LOCK"
                )
                navigationFragment(RecyclerFragment::class.java, bundle)
            }

            1 -> navigationFragment(BleSearchFragment::class.java)
            3 -> navigationFragment(FenceListFragment::class.java)
            4, 6 -> {
                val bundle1 = Bundle()
                bundle1.putInt(
                    "TYPE",
                    if (position == 4) 0 else 1
                )
                navigationFragment(SelectDeviceFragment::class.java, bundle1)
            }

            5 -> navigationFragment(AuthRecordFragment::class.java)
            7 -> navigationFragment(CarTypeManageFragment::class.java)
            8 -> {
                val bundle2 = Bundle()
                bundle2.putString("URL", ServiceApi.getMallOrdersPath())
                navigationFragment(WebFragment::class.java, bundle2)
            }
        }
    }

    /**
     * Delivered on the main thread, so the binding can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletEvent(event: WalletEvent) {
        // A null wallet hides the whole enterprise section; a non-null one shows it and binds the
        // wallet.
        if (event.wallet != null) {
            mBind.enterpriseView.visibility = View.VISIBLE
            mBind.wallet = event.wallet
        } else {
            mBind.enterpriseView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Both listeners are removed before the superclass handles the view's destruction.
        RawData.get.removeCallback(callback)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
