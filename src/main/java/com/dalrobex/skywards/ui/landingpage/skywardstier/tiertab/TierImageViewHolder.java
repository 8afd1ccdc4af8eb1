/*
 * Shows a component's image in a reused row through data binding, then applies optional padding to
 * the row root.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import com.dalrobex.ek.android.databinding.SwTierComponentImageItemBinding;
import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

/**
 * ViewHolder that handles rendering of an image {@link Component}.
 */
public class TierImageViewHolder extends BaseComponentViewHolder {
    private final SwTierComponentImageItemBinding viewBinding;

    public TierImageViewHolder(SwTierComponentImageItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    void bind(Group group, Component item, ComponentPadding padding) {
        viewBinding.setImage(item.getImage());
        // Pushes the new image to the views now rather than at the next binding pass, before
        // padding is set.
        viewBinding.executePendingBindings();

        // With null padding the root keeps whatever padding it already has.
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
