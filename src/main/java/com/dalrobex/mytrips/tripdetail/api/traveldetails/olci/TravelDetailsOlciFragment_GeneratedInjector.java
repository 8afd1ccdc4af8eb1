/*
 * Declares the hook through which a TravelDetailsOlciFragment receives its dependencies.
 */
package com.dalrobex.mytrips.tripdetail.api.traveldetails.olci;

public interface TravelDetailsOlciFragment_GeneratedInjector {
  void injectTravelDetailsOlciFragment(TravelDetailsOlciFragment travelDetailsOlciFragment);
}
