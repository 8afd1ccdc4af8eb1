/*
 * Base holder for one row of the tier group list. The group adapter calls bind with the group at
 * that row each time the row is bound.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.network.skywards.models.tiertab.Group;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder {

    public GroupViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void bind(Group groupItem);
}
