/*
 * Binds one benefit row: onBind sets the title chosen by the adapter, derives the subtitle from
 * the benefit's status, then flushes the data binding. For the Available status it also supplies a
 * placeholder key and the expiry date formatted as two-digit day, short month name and four-digit
 * year.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.details.v2

import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumDetailsBenefitListItemV2Binding
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils

class EnhancedPlatinumBenefitViewHolderNew(val viewBinding: SwEnhancedPlatinumDetailsBenefitListItemV2Binding) : RecyclerView.ViewHolder(viewBinding.root)
{
    fun onBind(levelBenefit: LevelBenefitV2, title: String)
    {
        viewBinding.title = title

        generateSubtitle(levelBenefit)

        // Applies the new variables immediately rather than on the next frame, so the row is
        // measured with this bind's text.
        viewBinding.executePendingBindings()
    }

    private fun generateSubtitle(levelBenefit: LevelBenefitV2)
    {
        // Only these three statuses set a subtitle. Any other value clears the subtitle and
        // replacement fields, so a reused holder shows nothing from an earlier bind.
        when(levelBenefit.status)
        {
            "Redeemed" -> {viewBinding.subtitle = "EnP.DetalPageUnlocked.Voucher.Status.Redeemed"}

            "Expired" -> {viewBinding.subtitle = "EnP.DetalPageUnlocked.Voucher.Status.Expired"}

            "Available" -> {
                viewBinding.subtitle = "EnP.DetalPageUnlocked.Voucher.Status.Available"
                // The placeholder key and its formatted value are set together as a pair for the
                // Available subtitle.
                viewBinding.replacementKey = "{validity date}"
                viewBinding.replacementValue = formatDateDayMonthYear(levelBenefit.expiryDate)
            }

            else -> {
                viewBinding.subtitle = null
                viewBinding.replacementKey = null
                viewBinding.replacementValue = null
            }
        }
    }

    /**
     * Passes the raw expiry string to DateUtils with a fixed day-month-year pattern; any parsing
     * of the input is left to that helper.
     */
    private fun formatDateDayMonthYear(dateString: String) =
        DateUtils.formatTimeWithTimeZone(dateString, "dd MMM yyyy")
}
