/*
 * Handles a row click by calling OfferDetailsserializer.deserialize with the row holder and item
 * that were captured when the listener was built.
 */
package com.google.internal;

import android.view.View;

public final class PromotionalCodeserializer implements View.OnClickListener {
    public final Passengerserializer.childSerializers holder;
    public final Travelserializer item;

    public PromotionalCodeserializer(Passengerserializer.childSerializers holder, Travelserializer item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the captured holder and item are passed on.
        OfferDetailsserializer.deserialize(this.holder, this.item);
    }
}
