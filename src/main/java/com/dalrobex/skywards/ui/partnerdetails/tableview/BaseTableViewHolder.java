package com.dalrobex.skywards.ui.partnerdetails.tableview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each subclass casts the item in onBind to its own type, so the item type and holder type must
 * always match.
 */
public abstract class BaseTableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructor for BaseTableViewHolder
     *
     * @param itemView table item view
     */
    public BaseTableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Abstract Interface to be used on TABLE View Holder
     *
     * @param tableItem details pass to the view holder
     */
    public abstract void onBind(BaseTableItem tableItem);
}
