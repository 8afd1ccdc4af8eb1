package com.dalrobex.skywards.ui.enhancedplatinum

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardItemV2Binding
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumTierData

/**
 * Adapter for the tier cards. The list is held as given and never changed here, so the item count
 * and the positions follow it directly.
 */
class EnhancedPlatinumTiersAdapter(
    private val enhancedPlatinumTierDataList: List<EnhancedPlatinumTierData>,
    private val clickListener: ListItemClickListener)
    : RecyclerView.Adapter<EnhancedPlatinumItemViewHolder>()
{
    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item. It is inflating the enhanced platinum card view by default here
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): EnhancedPlatinumItemViewHolder =
        EnhancedPlatinumItemViewHolder(SwEnhancedPlatinumCardItemV2Binding
            .inflate(LayoutInflater.from(parent.context), parent,false),
            parent.context.resources, parent.context.packageName)

    override fun getItemCount(): Int = enhancedPlatinumTierDataList.size

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the
     * given position. It is rendering the platinum card onto view
     */
    override fun onBindViewHolder(holder: EnhancedPlatinumItemViewHolder, position: Int)
    {
        // RecyclerView passes only positions below getItemCount. The listener is handed over on
        // every bind because holders are reused across positions.
        val enhancedPlatinumTierData: EnhancedPlatinumTierData = enhancedPlatinumTierDataList[position]
        holder.setItem(enhancedPlatinumTierData, clickListener)
    }
}
