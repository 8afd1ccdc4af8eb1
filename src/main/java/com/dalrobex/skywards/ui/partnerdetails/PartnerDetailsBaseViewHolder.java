/*
 * Base for partner details list rows: each subclass wraps its item view and fills it from a
 * PartnerDetailsItem in bind.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PartnerDetailsBaseViewHolder extends RecyclerView.ViewHolder {
    public PartnerDetailsBaseViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(PartnerDetailsItem partnerDetailsItem);
}
