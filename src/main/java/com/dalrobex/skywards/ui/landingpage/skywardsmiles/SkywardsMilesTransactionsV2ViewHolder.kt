/*
 * Binds a carousel row of the miles list. The row's pager gets a fresh adapter over the item's
 * MoreWithMiles cards, a tab layout shows one indicator per card, and a page callback logs paging
 * events. Because holders are reused, the mediator and callback from the previous bind are kept in
 * fields and released before new ones are attached.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles

import androidx.viewpager2.widget.ViewPager2

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.SwMilesTransactionsCardHolderItemBinding
import com.google.android.material.tabs.TabLayoutMediator

import timber.log.Timber

class SkywardsMilesTransactionsV2ViewHolder(
    val viewBinding: SwMilesTransactionsCardHolderItemBinding,
    val moreWithMilesClickListener: SkywardsMilesAdapter.MoreWithMilesListener,
    val translationProvider: TranslationProvider,
) : SkywardsMilesBaseViewHolder(viewBinding.root) {

    /**
     * Held so that the next bind can detach this mediator before attaching a new one to the same
     * views.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    override fun bind(item: MilesTabItem) {

        // A new adapter is made on each bind, since each item carries its own MoreWithMiles list.
        val itemAdapter = SkywardsMilesTransactionItemsAdapter(viewBinding.root.context,
            moreWithMilesClickListener,
            item.moreWithMiles,
            translationProvider)
        viewBinding.recyclerViewSpecialItems.adapter = itemAdapter
        viewBinding.item = item
        // Implement indicator for recyclerview items
        tabLayoutMediator?.detach()
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes. The
        // empty strategy leaves each tab unlabelled, so the tabs serve only as position markers.
        tabLayoutMediator = TabLayoutMediator(viewBinding.recyclerviewPagerIndicator,
            viewBinding.recyclerViewSpecialItems,
            true,
            { tab, position ->
            }).also { it.attach() }
        // Unregisters the previous callback so that callbacks do not pile up across binds; on the
        // first bind the field is null and nothing happens.
        pageChangeCallback?.let { viewBinding.recyclerViewSpecialItems.unregisterOnPageChangeCallback(it) }
        viewBinding.recyclerViewSpecialItems.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.d("onPageSelected$position")
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                Timber.d("onPageScrollStateChanged$state")
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                Timber.d("onPageScrolled: Position - $position - PositionOffset $positionOffset - positionOffsetPixel $positionOffsetPixels")
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }.also { pageChangeCallback = it })

        viewBinding.executePendingBindings()
    }


}
