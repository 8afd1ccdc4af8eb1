/*
 * Shows one page fragment per news item in a ViewPager2; setItemsList swaps the list that
 * getItemCount and createFragment both read.
 */
package com.dalrobex.whatsnew

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrobex.internal.data.repository.whatsnew.WhatsNewItem

/**
 * A simple [FragmentStateAdapter] subclass.
 */
class WhatsNewViewPagerAdapter(
    private val fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Empty until setItemsList is called, so the pager shows no pages.
     */
    private var whatsNewItemsList: List<WhatsNewItem> = emptyList()

    override fun getItemCount(): Int {
        return whatsNewItemsList.size
    }

    override fun createFragment(position: Int): Fragment {
        return WhatsNewContentFragment.newInstance(whatsNewItemsList[position])
    }

    fun setItemsList(whatsNewItemsList: List<WhatsNewItem>) {
        this.whatsNewItemsList = whatsNewItemsList
        // Tells the pager the whole list changed so it rebuilds its pages.
        notifyDataSetChanged()
    }
}
