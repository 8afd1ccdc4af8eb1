/*
 * Single-method contract that receives a NewItineraryChangeReviewActivity to inject into.
 */
package com.google.internal;

import com.dalrobex.newmytrips.tripdetails.itinerarychangereview.NewItineraryChangeReviewActivity;

public interface NewItineraryChangeReviewActivityInjector {
    void inject(NewItineraryChangeReviewActivity newItineraryChangeReviewActivity);
}
