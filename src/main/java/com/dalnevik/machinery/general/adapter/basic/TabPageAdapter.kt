package com.dalnevik.machinery.general.adapter.basic

import com.dalnevik.machinery.general.adapter.PagerFragmentAdapter

/** The tab screens' name for the pager adapter. */
typealias TabPageAdapter = PagerFragmentAdapter
