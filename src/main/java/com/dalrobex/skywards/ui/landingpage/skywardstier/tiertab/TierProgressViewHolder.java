/*
 * Binds a tier-progress component into a reused row by handing its tier to the tier indicator
 * view, then applies optional padding to the row root.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import com.dalrobex.ek.android.databinding.SwTierComponentProgressItemBinding;
import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

/**
 * ViewHolder that handles rendering of a tier progress {@link Component}.
 */
public class TierProgressViewHolder extends BaseComponentViewHolder {
    private final SwTierComponentProgressItemBinding viewBinding;

    public TierProgressViewHolder(SwTierComponentProgressItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    void bind(Group group, Component item, ComponentPadding padding) {
        // A null tier skips the call, so a reused row keeps the tier it showed for an earlier
        // item.
        if (item.getTier() != null) {
            viewBinding.swTierIndicator.setTier(item.getTier());
        }
        viewBinding.executePendingBindings();

        // Null padding keeps the root's current padding.
        if (padding != null) {
            viewBinding.getRoot().setPadding(
                    padding.getLeft(),
                    padding.getTop(),
                    padding.getRight(),
                    padding.getBottom()
            );
        }
    }
}
