/*
 * Click listener that passes its captured TripLegCard to TripLegCard.deserialize on every click;
 * the clicked view is ignored.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.widget.TripLegCard;

public final class OlciPassengerPersonalDetailsFragmentExternalSyntheticLambda0 implements View.OnClickListener {
    public final TripLegCard card;

    public OlciPassengerPersonalDetailsFragmentExternalSyntheticLambda0(TripLegCard tripLegCard) {
        this.card = tripLegCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripLegCard.deserialize(this.card);
    }
}
