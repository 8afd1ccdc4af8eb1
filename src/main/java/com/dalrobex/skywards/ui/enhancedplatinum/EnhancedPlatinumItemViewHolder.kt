/*
 * Binds one tier card in the carousel. setItem writes the text fields to the binding and then
 * hands off to setupItemContent. That method resolves the tier image by name, picks a status icon
 * and status key, and calls setUpBody, which uses the status string to choose between the
 * description, the progress block and the benefits list. Benefits are split into Available,
 * Redeemed and Expired rows by counting the entries whose status matches each label, and a row
 * whose count is zero is hidden. The card root forwards clicks, with the tier level, to the
 * listener.
 */
package com.dalrobex.skywards.ui.enhancedplatinum

import android.content.res.Resources
import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.SwEnhancedPlatinumCardItemV2Binding
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.BenefitsStatusV2
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelStatusV2
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumTierData

class EnhancedPlatinumItemViewHolder(
    private val binding: SwEnhancedPlatinumCardItemV2Binding,
    private val resources: Resources,
    private val packageName: String
) :
    RecyclerView.ViewHolder(binding.root) {

    fun setItem(tierData: EnhancedPlatinumTierData, clickListener: ListItemClickListener) {
        binding.tridionKeyTitle = tierData.title
        binding.tridionKeyDescription = tierData.description
        // This status value is replaced in setupItemContent by a key derived from the tier's
        // status. executePendingBindings flushes the values at once, and the later title and
        // status writes come after that flush.
        binding.tridionKeyStatus = tierData.description
        binding.executePendingBindings()
        setupItemContent(tierData)
        // The listener is reassigned on every bind, so a recycled holder reports the level of the
        // tier it currently shows.
        binding.root.setOnClickListener { clickListener.onClick(tierData.level) }
    }

    private fun setupItemContent(enhancedPlatinumTierData: EnhancedPlatinumTierData) {
        // The tier's image string is looked up as a drawable name in the given package.
        // getIdentifier returns 0 when no drawable has that name.
        val imageResourceId =
            resources.getIdentifier(enhancedPlatinumTierData.image, DRAWABLE, packageName)
        binding.swTierBenefitsImage.setImageResource(imageResourceId)
        binding.platinumUnlockedIcon.setImageResource(getUnlockedIcon(enhancedPlatinumTierData.status))
        binding.tridionKeyStatus = getStatus(enhancedPlatinumTierData.status)

        binding.tridionKeyTitle = enhancedPlatinumTierData.title
        setUpBody(enhancedPlatinumTierData)
    }

    private fun setUpBody(enhancedPlatinumTierData: EnhancedPlatinumTierData) {
        // A status outside these three matches no branch, so the three sections keep whatever
        // visibility a previously bound item left on this recycled holder.
        when (enhancedPlatinumTierData.status) {
            "locked" -> showDescription(enhancedPlatinumTierData.description)
            "in_progress" -> showProgressBar(enhancedPlatinumTierData)
            "unlocked" -> showDescriptionOrBenefitsList(enhancedPlatinumTierData)
        }
    }

    private fun showDescriptionOrBenefitsList(enhancedPlatinumTierData: EnhancedPlatinumTierData) {
        // For unlocked tiers, a non-null description takes precedence, and the benefits list is
        // shown only when the description is null.
        if (enhancedPlatinumTierData.description != null) {
            showDescription(enhancedPlatinumTierData.description)
        } else {
            showBenefitsList(enhancedPlatinumTierData)
        }
    }

    private fun showDescription(description: String?) {
        // A null description changes nothing, so a locked tier without a description keeps the
        // section visibility from the previous bind.
        description?.let {
            binding.tridionKeyDescription = description
            this.displayDescription(true)
            displayProgressBar(false)
            displayBenefitsList(false)
        }
    }

    private fun showProgressBar(enhancedPlatinumTierData: EnhancedPlatinumTierData) {
        displayDescription(false)
        binding.progressLayout.setProgressDetails(enhancedPlatinumTierData.progressDetails)
        displayProgressBar(true)
        displayBenefitsList(false)
    }

    private fun showBenefitsList(enhancedPlatinumTierData: EnhancedPlatinumTierData) {
        displayDescription(false)
        displayProgressBar(false)
        displayBenefitsList(true)
        showBenefitsByStatus(enhancedPlatinumTierData.benefitsList)
    }

    @DrawableRes
    private fun getUnlockedIcon(@LevelStatusV2 status: String): Int {
        // An unrecognised status falls back to the locked icon.
        return when (status) {
            "unlocked" -> R.drawable.ic_unlocked_platinum_enhanced
            "in_progress" -> R.drawable.ic_in_progress_platinum_enhanced
            "locked" -> R.drawable.ic_locked_platinum_enhanced
            else -> R.drawable.ic_locked_platinum_enhanced
        }
    }

    private fun getStatus(@LevelStatusV2 status: String): String {
        // An unrecognised status falls back to the Unlocked key, which differs from the locked
        // icon fallback above.
        return when (status) {
            "unlocked" -> "EnP.Carousel.State.Unlocked"
            "in_progress" -> "EnP.Carousel.State.InProgress"
            "locked" -> "EnP.Carousel.State.Locked"
            else -> "EnP.Carousel.State.Unlocked"
        }
    }

    private fun displayDescription(isEnabled: Boolean) {
        binding.description.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun displayProgressBar(isEnabled: Boolean) {
        binding.progressLayout.root.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    private fun displayBenefitsList(isEnabled: Boolean) {
        binding.benefitsList.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * A null list hides only the Available row. The Redeemed and Expired rows keep their previous
     * visibility.
     */
    private fun showBenefitsByStatus(benefitsList: List<LevelBenefitV2>?) {
        if (benefitsList != null) {
            showAvailableBenefits(benefitsList)
            showRedeemedBenefits(benefitsList)
            showExpiredBenefits(benefitsList)
        } else {
            binding.benefitsAvailable.visibility = View.GONE
        }
    }

    private fun showAvailableBenefits(benefitsList: List<LevelBenefitV2>) {
        val count = getBenefitsCount(benefitsList, "Available")
        // A zero count hides the row. Otherwise the row is shown and the count is bound.
        if (count == 0) {
            binding.benefitsAvailable.visibility = View.GONE
        } else {
            binding.benefitsAvailable.visibility = View.VISIBLE
            binding.benefitsAvailableCount = count
        }
    }

    private fun getBenefitsCount(
        benefitsList: List<LevelBenefitV2>,
        @BenefitsStatusV2 benefitsStatus: String
    ): Int {
        // The match is an exact, case-sensitive string comparison. For example, the statuses
        // Available, Redeemed and Available give counts of 2, 1 and 0, so the Expired row is
        // hidden.
        return benefitsList.filter { it.status == benefitsStatus }.size
    }

    private fun showRedeemedBenefits(benefitsList: List<LevelBenefitV2>) {
        val count = getBenefitsCount(benefitsList, "Redeemed")
        if (count == 0) {
            binding.benefitsRedeemed.visibility = View.GONE
        } else {
            binding.benefitsRedeemed.visibility = View.VISIBLE
            binding.benefitsRedeemedCount = count
        }
    }

    private fun showExpiredBenefits(benefitsList: List<LevelBenefitV2>) {
        val count = getBenefitsCount(benefitsList, "Expired")
        if (count == 0) {
            binding.benefitsExpired.visibility = View.GONE
        } else {
            binding.benefitsExpired.visibility = View.VISIBLE
            binding.benefitsExpiredCount = count
        }
    }

    companion object {
        /**
         * This is the resource type name passed to getIdentifier.
         */
        private const val DRAWABLE = "drawable"
    }
}
