/*
 * Base RecyclerView holder whose subclasses fill their item view from a ListItem through bind.
 */
package com.google.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.skywards.ui.helpers.ListItem;

public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(ListItem item);

    public BindableViewHolder(View view) {
        super(view);
    }
}
