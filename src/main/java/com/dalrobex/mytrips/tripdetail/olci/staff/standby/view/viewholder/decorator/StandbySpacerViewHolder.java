/*
 * Inflates an empty spacer row for the standby list; it holds no state and has no binding method,
 * so its only role is to take up layout space between rows.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.decorator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public class StandbySpacerViewHolder extends RecyclerView.ViewHolder {

    public static RecyclerView.ViewHolder create(final ViewGroup parent) {
        return new StandbySpacerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_standby_spacer, parent, false));
    }

    StandbySpacerViewHolder(final View root) {
        super(root);
    }

}
