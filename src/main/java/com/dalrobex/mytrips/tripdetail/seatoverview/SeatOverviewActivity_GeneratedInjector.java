/*
 * Declares the one method Dagger calls to inject a SeatOverviewActivity.
 */
package com.dalrobex.mytrips.tripdetail.seatoverview;

public interface SeatOverviewActivity_GeneratedInjector {
  void injectSeatOverviewActivity(SeatOverviewActivity seatOverviewActivity);
}
