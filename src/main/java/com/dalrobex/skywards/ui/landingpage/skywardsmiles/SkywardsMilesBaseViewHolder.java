package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseViewholder which needs to have bind method which does the binding of item
 */
public abstract class SkywardsMilesBaseViewHolder extends RecyclerView.ViewHolder {

    public SkywardsMilesBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called from onBindViewHolder for every position. Holders are reused, so each implementation
     * must set everything its row shows.
     */
    abstract void bind(MilesTabItem milesTabItem);
}
