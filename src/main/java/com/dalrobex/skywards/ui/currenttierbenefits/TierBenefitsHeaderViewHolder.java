package com.dalrobex.skywards.ui.currenttierbenefits;

import com.dalrobex.ek.android.databinding.SwTierBenefitsHeaderItemBinding;
import com.dalrobex.skywards.ui.currenttierbenefits.adapter.TierBenefitsHeaderModel;
import com.dalrobex.skywards.ui.helpers.BaseTierBenefitsModel;

/**
 * Binds a header row; bind casts the model to TierBenefitsHeaderModel, so a non-header model here
 * throws ClassCastException.
 */
public class TierBenefitsHeaderViewHolder extends CurrentTierBenefitsBaseViewHolder {
    private SwTierBenefitsHeaderItemBinding viewBinding;

    public TierBenefitsHeaderViewHolder(SwTierBenefitsHeaderItemBinding binding) {
        super(binding.getRoot());
        viewBinding = binding;
    }

    @Override
    void bind(BaseTierBenefitsModel item) {
        TierBenefitsHeaderModel model = (TierBenefitsHeaderModel) item;
        viewBinding.setItem(model);
        // Applies the binding at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        viewBinding.executePendingBindings();
    }
}
