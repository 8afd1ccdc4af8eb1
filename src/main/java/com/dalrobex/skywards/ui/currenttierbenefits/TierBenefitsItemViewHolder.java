package com.dalrobex.skywards.ui.currenttierbenefits;

import com.dalrobex.ek.android.databinding.SwTierBenefitsContentItemBinding;
import com.dalrobex.skywards.ui.helpers.BaseTierBenefitsModel;
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel;

/**
 * Binds a clickable benefit row; bind casts the model to TierBenefitsContentModel, so a header
 * model here throws ClassCastException.
 */
public class TierBenefitsItemViewHolder extends CurrentTierBenefitsBaseViewHolder {
    private SwTierBenefitsContentItemBinding viewBinding;
    private TierBenefitsItemClickListener itemClickListener;

    public TierBenefitsItemViewHolder(SwTierBenefitsContentItemBinding binding,
                                      TierBenefitsItemClickListener clickListener) {
        super(binding.getRoot());

        viewBinding = binding;
        itemClickListener = clickListener;
    }

    @Override
    void bind(BaseTierBenefitsModel item) {
        TierBenefitsContentModel model = (TierBenefitsContentModel) item;
        viewBinding.setItem(model);
        // The listener is set again on every bind together with the item, so a recycled binding
        // always holds both for the row it now shows.
        viewBinding.setClickListener(itemClickListener);
        viewBinding.executePendingBindings();
    }
}
