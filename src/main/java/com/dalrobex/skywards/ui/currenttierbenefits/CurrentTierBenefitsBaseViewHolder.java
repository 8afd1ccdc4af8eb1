package com.dalrobex.skywards.ui.currenttierbenefits;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.skywards.ui.helpers.BaseTierBenefitsModel;

/**
 * Common parent that lets the adapter bind any row through one call; bind is package-private, so
 * subclasses must live in this package.
 */
public abstract class CurrentTierBenefitsBaseViewHolder extends RecyclerView.ViewHolder {

    public CurrentTierBenefitsBaseViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(BaseTierBenefitsModel item);
}
