/*
 * A single-method contract for setting up a TripDetailsActivity by passing it to inject.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

public interface TripDetailsMembersInjector {
    void inject(TripDetailsActivity tripDetailsActivity);
}
