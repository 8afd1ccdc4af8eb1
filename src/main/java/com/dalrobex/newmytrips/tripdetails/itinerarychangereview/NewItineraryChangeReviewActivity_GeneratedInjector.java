/*
 * Declares the single method that injects fields into a NewItineraryChangeReviewActivity.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

public interface NewItineraryChangeReviewActivity_GeneratedInjector {
  void injectNewItineraryChangeReviewActivity(
      NewItineraryChangeReviewActivity newItineraryChangeReviewActivity);
}
