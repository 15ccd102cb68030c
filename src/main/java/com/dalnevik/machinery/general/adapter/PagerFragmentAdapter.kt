/*
 * ViewPager2 adapter over a list of ready-made fragments; setData swaps the list and refreshes
 * every page. Item ids come from each fragment's hashCode, and containsItem checks the current
 * list, so a fragment dropped by setData is treated as gone.
 */
package com.dalnevik.machinery.general.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, var fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Pages are owned by the activity's fragment manager and follow the activity's lifecycle.
     */
    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) :
            this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle, fragments)

    /**
     * Pages held in the fragment's own manager, so they go when the screen is left.
     */
    constructor(fragment: Fragment, fragments: List<Fragment>) : this(fragment.childFragmentManager, fragment.lifecycle, fragments)

    override fun getItemCount() = fragments.size


    override fun createFragment(position: Int) = fragments[position]

    /**
     * An id taken from the instance, rather than from the position, lets a page keep its identity
     * when the list is reordered.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    fun setData(fragments: List<Fragment>) {
        this.fragments = fragments;
        notifyDataSetChanged()
    }
}
