package com.dalnevik.machinery.general.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(fragmentActivity: FragmentActivity, var fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size


    /**
     * Returns the stored instance, not a new one; list order is page order.
     */
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments;
        notifyDataSetChanged()
    }
}
