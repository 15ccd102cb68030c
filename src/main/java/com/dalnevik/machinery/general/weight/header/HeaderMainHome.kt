/*
 * Builds the home-screen header: a banner pager that rotates itself, with one indicator dot per
 * banner, an idle-device filter row, and a lease to-do section inflated lazily from a view stub.
 * RawData drives it. A callback is registered in the constructor, and the banner, company and
 * enterprise events it delivers feed setBanner, setLease and setEnterprise. Rotation runs on a
 * main-looper Handler that is rescheduled on every page selection. The owner must call destroy()
 * to cancel pending rotations and unregister the callback.
 */
package com.dalnevik.machinery.general.weight.header

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.adapter.main.HomeBannerAdapter
import com.dalnevik.machinery.general.adapter.main.HomeFilterAdapter
import com.dalnevik.machinery.general.adapter.main.LeasePendingAdapter
import com.dalnevik.machinery.general.app.RawData
import com.dalnevik.machinery.general.bean.basic.BannerVo
import com.dalnevik.machinery.general.bean.basic.UnreadCountVo
import com.dalnevik.machinery.general.bean.enterprise.EnterpriseVo
import com.dalnevik.machinery.general.bean.user.CompanyVo
import com.dalnevik.machinery.general.bean.user.UserDetailsVo
import com.dalnevik.machinery.general.bean.user.UserVo
import com.dalnevik.machinery.general.databinding.HeaerMainHomeBinding
import com.dalnevik.machinery.general.databinding.LayoutHomeLeasePendingBinding
import com.dalnevik.machinery.general.listener.OnHomeFilterListener
import com.dalnevik.machinery.general.request.lease.TodoTaskReq
import com.dalnevik.machinery.general.utils.Utils
import com.dalnevik.machinery.general.weight.dialog.ContactUsDialog

class HeaderMainHome : ConstraintLayout, OnHomeFilterListener, View.OnClickListener {
    lateinit var mBind: HeaerMainHomeBinding

    //轮播图
    private lateinit var homeBannerAdapter: HomeBannerAdapter
    /**
     * Index of the banner page currently shown; mRotateRunnable advances it, and onPageSelected
     * overwrites it.
     */
    private var count = 0
    /**
     * Page whose dot is currently red, kept so the next selection can turn it back to grey.
     */
    var last = 0

    //闲置设备
    private lateinit var deviceFilterAdapter: HomeFilterAdapter

    //租赁待办
    private var mLeaseBind: LayoutHomeLeasePendingBinding? = null
    /**
     * Stays null until setLease first runs with lease enabled, so onHomeFilter and leaseRefresh do
     * nothing before then.
     */
    private var mLeasePendingAdapter: LeasePendingAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mBind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.heaer_main_home,
            this, true
        )

        // Posts to the main looper because mRotateRunnable changes the ViewPager2 page.
        mHandler = Handler(Looper.getMainLooper())

        //轮播图
        mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                count = position;
                // Cancelling before re-posting keeps a single pending rotation, so a manual swipe
                // restarts the 3-second wait instead of adding a second timer.
                mHandler.removeCallbacks(mRotateRunnable)
                mHandler.postDelayed(mRotateRunnable, 3000)

                // The index guards matter because setBanner can rebuild the dots with fewer
                // children than an old last or position. For example, last = 4 after a switch to 2
                // banners would otherwise fail on pointLayout[4].
                if (mBind.pointLayout.childCount > last)
                    Utils.setDrawableColor(mBind.pointLayout[last].background, R.color.c_b9babd)
                if (mBind.pointLayout.childCount > position)
                    Utils.setDrawableColor(mBind.pointLayout[position].background, R.color.c_fa2d1c)
                last = position

            }

        }
        homeBannerAdapter = HomeBannerAdapter()
        mBind.viewPage.adapter = homeBannerAdapter
        mBind.viewPage.registerOnPageChangeCallback(mOnPageChangeCallback)

        //闲置设备
        deviceFilterAdapter =
            HomeFilterAdapter(mBind.deviceFilterRecycler, R.array.device_lease_pending)

        // Registered before init() is called, so events raised while RawData initialises reach
        // this header; rawCallback is already set because the init block runs before this
        // constructor body.
        RawData.get.addCallback(rawCallback)

        RawData.get.init()
    }

    private lateinit var mHandler: Handler
    private lateinit var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback
    private lateinit var rawCallback: RawData.RawCallback

    /**
     * 设置轮播图
     */
    fun setBanner(banners: List<BannerVo>) {
        homeBannerAdapter.setNewInstance(banners.toMutableList())
        // The old dots are dropped and one dot per banner is rebuilt, with dot 0 red; last keeps
        // its old value.
        mBind.pointLayout.removeAllViews()
        for (i in banners.indices) mBind.pointLayout.addView(getImageView(i))
    }

    /**
     * 设置闲置设备按钮点击监听
     */
    fun setDeviceFilterListener(onHomeFilterListener: OnHomeFilterListener) {
        deviceFilterAdapter.setOnHomeFilterListener(onHomeFilterListener)
    }

    /**
     * 按钮切换
     */
    override fun onHomeFilter(f: Int) {
        // Maps filter positions 1 to 4 to task codes; any other value passes an empty code to the
        // pending adapter.
        val data = when (f) {
            1 -> "System_Contract"
            2 -> "System_EntryOrder"
            3 -> "System_QuitOrder"
            4 -> "System_BillingRecord"
            else -> ""
        }
        mLeasePendingAdapter?.setCode(data)
    }

    /**
     * 设置租赁待办
     */
    private fun setLease() {
        if (RawData.get.isLease) {
            if (mLeaseBind == null) {
                // Inflates the stub only once; its binding can be read only after inflate().
                mBind.leasePendingStub.viewStub?.inflate()
                mLeaseBind = mBind.leasePendingStub.binding as LayoutHomeLeasePendingBinding?
                mLeaseBind?.click = this
                // Filter taps in the lease section come back to onHomeFilter, which switches the
                // code shown by mLeasePendingAdapter.
                HomeFilterAdapter(mLeaseBind!!.leaseFilterRecycler, R.array.home_lease_pending, true)
                    .setOnHomeFilterListener(this)
                mLeasePendingAdapter =
                    LeasePendingAdapter(mLeaseBind!!.leaseRecycler, TodoTaskReq("")).apply {
                        setSeeAll(mLeaseBind!!.seeAll)
                    }
            } else leaseRefresh()
            mLeaseBind?.root?.visibility = VISIBLE
        } else if (mLeaseBind != null) {
            mLeaseBind?.let {
                it.root?.visibility = GONE
            }
        }
    }

    /**
     * 设置电子签约入口
     */
    private fun setEnterprise() {
        // Does nothing until setLease has inflated the lease section, so it relies on onCompany
        // having run with lease enabled.
        mLeaseBind?.let {
            if (!RawData.get.isLease) {
                it.root.visibility = GONE
                return
            }

            //企业是否支持租赁
            val contract = RawData.get.companyVo?.isSupportLease ?: false

            //是否认证
            val fddShow = RawData.get.isFddShow
            // Both images are hidden first, and then exactly one case shows them. With lease
            // support, fddShow shows only the long ivPicture1. With lease support and no fddShow,
            // both stay hidden. Without lease support, fddShow shows two short images. Without
            // lease support and no fddShow, only the long ivPicture2 appears.
            it.ivPicture1.visibility = GONE
            it.ivPicture2.visibility = GONE
            if (contract) {
                if (fddShow) {
                    it.ivPicture1.visibility = VISIBLE
                    Utils.loadRounded(it.ivPicture1, R.mipmap.ic_collect_e_visa_long, 10, false)
                }
            } else {
                it.ivPicture2.visibility = VISIBLE
                if (fddShow) {
                    it.ivPicture1.visibility = VISIBLE
                    Utils.loadRounded(it.ivPicture1, R.mipmap.ic_collect_e_visa, 10, false)
                    Utils.loadRounded(it.ivPicture2, R.mipmap.ic_open_lease, 10, false)
                } else {
                    Utils.loadRounded(it.ivPicture2, R.mipmap.ic_open_lease_long, 10, false)

                }
            }
        }
    }

    /**
     * 租赁待办刷新
     */
    fun leaseRefresh() {
        mLeasePendingAdapter?.let { it.refresh() }
    }

    /**
     * 轮播索引
     */
    private val mRotateRunnable = Runnable {
        // Wraps back to the first page: with 3 banners, count 2 becomes 3, which is at least 3, so
        // it resets to 0. With no banners it stays at 0.
        if (++count >= homeBannerAdapter.data.size) count = 0
        mBind.viewPage.setCurrentItem(count)
    }

    /**
     * Builds a 6dp square dot with a 12dp left gap, red for the first banner and grey for the
     * rest.
     */
    private fun getImageView(i: Int): ImageView {
        val view = ImageView(context)
        val params = LayoutParams(
            DensityUtils.dip2px("6dp"),
            DensityUtils.dip2px("6dp")
        )
        params.leftMargin = DensityUtils.dip2px("12dp")
        view.layoutParams = params
        view.setBackgroundResource(R.drawable.back_banner_point)
        Utils.setDrawableColor(
            view.background,
            if (i == 0) R.color.c_fa2d1c else R.color.c_b9babd
        )
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_picture_1, R.id.iv_picture_2 -> {
                ContactUsDialog(context).show()
            }

            R.id.see_all -> {}
        }
    }

    fun destroy() {
        // Passing null removes every pending mRotateRunnable post, which stops the rotation.
        mHandler.removeCallbacksAndMessages(null)
        RawData.get.removeCallback(rawCallback)
    }

    /**
     * Kotlin runs this init block before either constructor body, so rawCallback exists when the
     * constructor registers it.
     */
    init {
        // Only onBanner, onCompany and onEnterprise add behaviour; the other overrides just defer
        // to the interface defaults.
        rawCallback = object : RawData.RawCallback {
            override fun dismissDialog() {
                super.dismissDialog()
            }

            override fun showDialog() {
                super.showDialog()
            }

            override fun onBanner(banners: List<BannerVo>) {
                setBanner(banners)
            }

            override fun onUser(vo: UserVo?) {
                super.onUser(vo)
            }

            override fun onUserDetails(vo: UserDetailsVo?) {
                super.onUserDetails(vo)
            }

            override fun onEnterpriseList(list: List<EnterpriseVo>?) {
                super.onEnterpriseList(list)
            }

            override fun onCompanyList(list: List<CompanyVo>?) {
                super.onCompanyList(list)
            }

            override fun onCompany(companyVo: CompanyVo?) {
                super.onCompany(companyVo)
                setLease()
            }

            override fun onEnterprise(enterpriseVo: EnterpriseVo?) {
                super.onEnterprise(enterpriseVo)
                setEnterprise()
            }

            override fun onUnreadCount(vo: UnreadCountVo?) {
                super.onUnreadCount(vo)
            }
        }
    }
}
