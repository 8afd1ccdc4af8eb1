/*
 * A click listener that captures a NewsUpdateApiKt instance and a baggage Passenger at
 * construction and, on each click, passes both to the static NewsUpdateApiKt.deserialize.
 */
package com.google.internal;

import android.view.View;

public final class FlightPathIconsKt implements View.OnClickListener {
    public final NewsUpdateApiKt beginWaitingFor;
    public final com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger endWaitingFor;

    public FlightPathIconsKt(NewsUpdateApiKt newsUpdateApiKt, com.dalrobex.network.services.mytrips.servermodel.baggage.passenger.Passenger passenger) {
        this.beginWaitingFor = newsUpdateApiKt;
        this.endWaitingFor = passenger;
    }

    @Override
    public final void onClick(View view) {
        NewsUpdateApiKt.deserialize(this.beginWaitingFor, this.endWaitingFor);
    }
}
