/*
 * Declares the one method a Hilt component implements to inject the fields of a
 * TravelDetailsMybActivity.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.myb;

public interface TravelDetailsMybActivity_GeneratedInjector {
  void injectTravelDetailsMybActivity(TravelDetailsMybActivity travelDetailsMybActivity);
}
