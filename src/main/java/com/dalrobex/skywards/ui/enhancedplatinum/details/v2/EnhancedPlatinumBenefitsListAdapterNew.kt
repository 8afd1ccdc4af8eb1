package com.dalrobex.skywards.ui.enhancedplatinum.details.v2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumDetailsBenefitListItemV2Binding
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2

/**
 * Adapter for benefit rows. The list is held as given, and each row's title key comes from its
 * position, not from its data.
 */
class EnhancedPlatinumBenefitsListAdapterNew(private val productList: List<LevelBenefitV2>) :
    RecyclerView.Adapter<EnhancedPlatinumBenefitViewHolderNew>()
{
    companion object {
        private val BENEFITS_NAME_KEY = arrayOf("EnP.DetalPageUnlocked.FirstVoucherCopy",
            "EnP.DetalPageUnlocked.SecondVoucherCopy", "EnP.DetalPageUnlocked.ThirdVoucherCopy",
            "EnP.DetalPageUnlocked.FourthVoucherCopy")
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item. Inflates and returns [EnhancedPlatinumBenefitViewHolderNew]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            EnhancedPlatinumBenefitViewHolderNew
    {
        return EnhancedPlatinumBenefitViewHolderNew(SwEnhancedPlatinumDetailsBenefitListItemV2Binding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int
    {
        return productList.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    override fun onBindViewHolder(holder: EnhancedPlatinumBenefitViewHolderNew, position: Int)
    {
        // The title key cycles by position modulo 4. Positions 0 to 3 get the First to Fourth
        // keys, position 4 wraps back to First and 5 to Second. An empty list is never bound, so
        // no lookup happens.
        holder.onBind(productList[position], getBenefitNameKey(position))
    }

    /** Returns the benefit description key **/
    private fun getBenefitNameKey(position: Int) = BENEFITS_NAME_KEY[position % BENEFITS_NAME_KEY.size]

}
