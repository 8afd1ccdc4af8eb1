/*
 * Base holder for the statement list, so TransactionAdapter can call bind on any row without
 * knowing its concrete holder type.
 */
package com.dalrobex.skywards.ui.statements.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.skywards.ui.helpers.ListItem;

abstract class TransactionBaseViewHolder extends RecyclerView.ViewHolder {

    public TransactionBaseViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(ListItem listItem);
}
