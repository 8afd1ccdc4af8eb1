/*
 * A click listener that holds a TripItineraryFragment and one ImportantInfo. On every click it
 * hands both to TripItineraryFragment.childSerializers, so all the work for the click happens in
 * that fragment method.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.network.services.mytrips.servermodel.ImportantInfo;
import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;

public final class ThalesMovieserializer implements View.OnClickListener {
    public final TripItineraryFragment ServiceManagerServiceListener;
    public final ImportantInfo ServiceManagerServiceManagerState;

    public ThalesMovieserializer(TripItineraryFragment tripItineraryFragment, ImportantInfo importantInfo) {
        this.ServiceManagerServiceListener = tripItineraryFragment;
        this.ServiceManagerServiceManagerState = importantInfo;
    }

    @Override
    public final void onClick(View view) {
        // The view passed to onClick is ignored, and the same two captured objects are forwarded
        // on every click.
        TripItineraryFragment.childSerializers(this.ServiceManagerServiceListener, this.ServiceManagerServiceManagerState);
    }
}
