/*
 * Holds a separator row whose view needs no data, so binding ignores the group, component and
 * padding.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.View;

import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

public class TierSeparatorViewHolder extends BaseComponentViewHolder {

    public TierSeparatorViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Padding is not applied to this row.
     */
    @Override
    void bind(Group group, Component item, ComponentPadding padding) {
        // do nothing
    }

}
