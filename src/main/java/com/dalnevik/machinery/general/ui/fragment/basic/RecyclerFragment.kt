/*
 * Shows one of three paged lists under a title bar, chosen by a type string. init reads the type
 * from the fragment arguments or, if there are none, from the host activity's intent. It then sets
 * the title and constructs the matching adapter with the swipe-refresh layout, the recycler view
 * and a request object. The adapter is not stored, so the fragment keeps no reference to it after
 * init.
 */
package com.dalnevik.machinery.general.ui.fragment.basic

import com.vallato.framework.ui.FrameworkFragment
import com.vallato.framework.utils.DensityUtils
import com.dalnevik.commons.R
import com.dalnevik.commons.databinding.FragmentRecyclerTitleBinding
import com.dalnevik.machinery.general.adapter.common.ReserveLockAdapter
import com.dalnevik.machinery.general.adapter.enterprise.ElectronicInvoiceAdapter
import com.dalnevik.machinery.general.adapter.enterprise.ElectronicVoucherAdapter
import com.dalnevik.machinery.general.request.device.lock.LockTaskListReq
import com.dalnevik.machinery.general.request.enterprise.CouponListReq
import com.dalnevik.machinery.general.request.enterprise.InvoiceListReq

/**
 * 提供列表的 Fragment
 */
class RecyclerFragment : FrameworkFragment<FragmentRecyclerTitleBinding>() {

    /**
     * Type key resolved in init; only "ELECTRONIC_VOUCHER", "ELECTRONIC_INVOICE" and
     * "RESERVE_LOCK" lead to a list.
     */
    private var fragmentType = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_recycler_title
    }

    override fun init() {
        mBind.fragmentView.setBackgroundResource(com.dalnevik.machinery.general.R.drawable.ic_me_background)
        // Adds 10dp of top padding, converted to pixels, to the fragment view.
        mBind.fragmentView.setPadding(0, DensityUtils.dip2px("10dp"), 0,0)
        // Key order is FRAGMENT_TYPE, then SERIALIZABLE. If an arguments bundle exists but has
        // neither key, the type is empty and the activity intent is not consulted.
        fragmentType = if (arguments != null) {
            when {
                requireArguments().containsKey("FRAGMENT_TYPE") -> {
                    requireArguments().getString("FRAGMENT_TYPE")!!
                }
                requireArguments().containsKey("SERIALIZABLE") -> {
                    requireArguments().getString("SERIALIZABLE")!!
                }
                else -> {
                    ""
                }
            }
        } else {
            // Fallback for a fragment created without arguments, using the same key order on the
            // activity's intent extras.
            when {
                requireActivity().intent.hasExtra("FRAGMENT_TYPE") -> {
                    requireActivity().intent?.getStringExtra("FRAGMENT_TYPE")
                        .toString()
                }
                requireActivity().intent.hasExtra("SERIALIZABLE") -> {
                    requireActivity().intent?.getStringExtra("SERIALIZABLE")
                        .toString()
                }
                else -> {
                    ""
                }
            }
        }
        // There is no else branch, so an empty or unknown type leaves the title unset and creates
        // no adapter. For example, FRAGMENT_TYPE "RESERVE_LOCK" sets the reserve_locker title and
        // builds a ReserveLockAdapter with a new LockTaskListReq.
        when (fragmentType) {
            "ELECTRONIC_VOUCHER" -> {
                mBind.titleBar.setTitle(com.dalnevik.machinery.general.R.string.electronic_voucher)
                ElectronicVoucherAdapter(
                        mBind.swipeRefresh,
                        mBind.recyclerView,
                        CouponListReq(0f, "")
                )
            }

            "ELECTRONIC_INVOICE" -> {
                mBind.titleBar.setTitle(com.dalnevik.machinery.general.R.string.electronic_invoice)
                ElectronicInvoiceAdapter(
                        mBind.swipeRefresh,
                        mBind.recyclerView,
                        InvoiceListReq()
                )
            }

            "RESERVE_LOCK" -> {
                mBind.titleBar.setTitle(com.dalnevik.machinery.general.R.string.reserve_locker)
                ReserveLockAdapter(
                        mBind.swipeRefresh,
                        mBind.recyclerView,
                        LockTaskListReq()
                )
            }
        }

    }


}
