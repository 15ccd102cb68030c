package com.dalnevik.machinery.general.ui.fragment.main

import com.vallato.framework.ui.FrameworkFragment
import com.dalnevik.machinery.general.R
import com.dalnevik.machinery.general.databinding.FragmentLeaseBinding

/**
 * Page 1 of MainFragment (the rent tab); its layout is an empty page.
 */
class LeaseFragment : FrameworkFragment<FragmentLeaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_lease

    override fun init() {
    }
}
