/*
 * Shows one choice-upgrade flight as a Compose card inside a RecyclerView row. Both bind and
 * showShimmerLoader call setContent on the same compose container, so whichever ran last decides
 * what the row shows. Taps are reported through the optional nested listener interface.
 */
package com.dalrobex.mytrips.tripdetail.olci

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView

import com.dalrobex.ek.android.databinding.OlciChoiceUpgradeFlightItemViewBinding
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeCard
import com.dalrobex.mytrips.tripdetail.olci.upgrade.ChoiceUpgradeCardPlaceholder
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeComponents

class OlciChoiceUpgradeFlightViewHolder(
    private val binding: OlciChoiceUpgradeFlightItemViewBinding,
    private val clickListener: OlciChoiceUpgradeClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call replaces the container's content, so a recycled row drops its previous card or
     * placeholder.
     */
    fun bind(data: ChoiceUpgradeComponents) {
        binding.composeContainer.setContent {
            ChoiceUpgradeCard(modifier = Modifier.fillMaxWidth(), data.choiceUpgradeCard) {
                // The whole ChoiceUpgradeComponents object is passed back, not only its card. With
                // a null listener, taps do nothing.
                clickListener?.onFlightUpgradeClicked(data)
            }
        }
    }

    fun showShimmerLoader() {
        binding.composeContainer.setContent {
            ChoiceUpgradeCardPlaceholder()
        }
    }

    interface OlciChoiceUpgradeClickListener {
        fun onFlightUpgradeClicked(data: ChoiceUpgradeComponents)
    }
}
