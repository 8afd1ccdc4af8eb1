/*
 * Holds one special-offer card. bind gives the card's binding a ready view model, whose fields and
 * click method the layout reads, and runs the binding at once so a recycled card shows no stale
 * offer.
 */
package com.dalrobex.skywards.ui.earnspend.partners.specialoffers;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.EarnListSpecialOfferCardItemBinding;

public class PartnerListSpecialOfferItemViewHolder extends RecyclerView.ViewHolder {

    private EarnListSpecialOfferCardItemBinding binding;

    public PartnerListSpecialOfferItemViewHolder(EarnListSpecialOfferCardItemBinding v) {
        super(v.getRoot());
        this.binding = v;
    }

    public void bind(PartnerListSpecialOfferItemViewModel viewModel) {
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

}
