/*
 * Holder for groups whose type string the group adapter does not recognise. It shows its inflated
 * layout and binds no data.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.View;

import com.dalrobex.network.skywards.models.tiertab.Group;

public class EmptyGroupViewHolder extends GroupViewHolder {

    public EmptyGroupViewHolder(View view) {
        super(view);
    }


    @Override
    public void bind(Group groupItem) {
        //Nothing to do here
    }
}
