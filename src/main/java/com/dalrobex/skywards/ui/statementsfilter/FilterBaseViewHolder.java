/*
 * Base holder for the filter list, so FilterAdapter can call bind on any row regardless of its
 * concrete holder type.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class FilterBaseViewHolder extends RecyclerView.ViewHolder {

    public FilterBaseViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(FilterListItem listItem);
}
