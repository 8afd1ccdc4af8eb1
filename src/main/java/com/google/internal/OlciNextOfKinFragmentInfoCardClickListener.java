/*
 * Click listener that hands the card data fixed at construction to InformationCard.deserialize on
 * every click, whichever view was clicked.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.userinterface.widget.InformationCard;

public final class OlciNextOfKinFragmentInfoCardClickListener implements View.OnClickListener {
    public final InformationCardData data;

    @Override
    public final void onClick(View view) {
        InformationCard.deserialize(this.data);
    }

    public OlciNextOfKinFragmentInfoCardClickListener(InformationCardData informationCardData) {
        this.data = informationCardData;
    }
}
