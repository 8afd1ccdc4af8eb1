/*
 * Common base for every row holder in the partner list, so the adapter can bind any display item
 * through one bind call.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.skywards.ui.earnspend.partners.items.PartnerListItem;

public abstract class BasePartnerListViewHolder extends RecyclerView.ViewHolder {
    public BasePartnerListViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(PartnerListItem item);
}
