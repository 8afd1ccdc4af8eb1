/*
 * Base holder for one component row inside a group. The component adapter calls bind with the
 * group, the component and a padding that is null for every row except a leading text view.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

abstract class BaseComponentViewHolder extends RecyclerView.ViewHolder {

    public BaseComponentViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(Group group, Component component,ComponentPadding padding);
}
