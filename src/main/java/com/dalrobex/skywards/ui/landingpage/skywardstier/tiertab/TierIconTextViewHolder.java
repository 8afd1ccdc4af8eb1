/*
 * Binds an icon-and-text component into a reused row, exposing its text key as the accessibility
 * description and applying optional padding to the row root.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import com.dalrobex.ek.android.databinding.SwTierComponentIconTextItemBinding;
import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

import org.apache.commons.lang3.StringUtils;

/**
 * ViewHolder that handles rendering of an icon text {@link Component}.
 */
public class TierIconTextViewHolder extends BaseComponentViewHolder {

    private SwTierComponentIconTextItemBinding viewBinding;

    public TierIconTextViewHolder(SwTierComponentIconTextItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    void bind(Group group, Component item, ComponentPadding padding) {
        viewBinding.setItem(item);
        // Applies the new item to the views immediately instead of at the next binding pass.
        viewBinding.executePendingBindings();
        // With no text or an empty key the description is not set, so a reused row keeps its
        // earlier one.
        if(item.getText() != null && StringUtils.isNotEmpty(item.getText().getTridionKey())) {
            viewBinding.iconText.setContentDescription(item.getText().getTridionKey());
        }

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
