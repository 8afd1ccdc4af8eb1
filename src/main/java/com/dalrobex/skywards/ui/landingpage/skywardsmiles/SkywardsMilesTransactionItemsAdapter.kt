/*
 * Supplies the cards of one MoreWithMiles section to a RecyclerView-backed list or pager. Each
 * position maps to one entry of its component list, and every card shares the same click listener
 * and translation provider.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.ek.android.databinding.SwMilesTabTransactionsCardItemBinding
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles

class SkywardsMilesTransactionItemsAdapter(
    val context: Context,
    val moreWithMilesClickListener: SkywardsMilesAdapter.MoreWithMilesListener,
    val moreWithMiles: MoreWithMiles,
    val translationProvider: TranslationProvider,
) : RecyclerView.Adapter<SkywardsMilesTransactionsV2CardViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SkywardsMilesTransactionsV2CardViewHolder {
        // Inflates without attaching because the RecyclerView adds the view itself; the holder
        // gets the listener and the translator it needs to bind.
        return SkywardsMilesTransactionsV2CardViewHolder(
            SwMilesTabTransactionsCardItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false),
            moreWithMilesClickListener,
            translationProvider)
    }

    override fun onBindViewHolder(holder: SkywardsMilesTransactionsV2CardViewHolder, position: Int) {
        // The position stays in range because getItemCount reports the size of this same list.
        holder.bind(moreWithMiles.component[position])
    }

    override fun getItemCount(): Int {
        return moreWithMiles.component.size
    }
}
