/*
 * Declares the single operation that loads the trip list as a reactive stream, tagged with what
 * triggered the load.
 */
package com.dalrobex.newmytrips.tripslist.usecase;

import com.dalrobex.newmytrips.tripslist.model.Trip;

import io.reactivex.Flowable;

import java.util.List;

public interface LoadTripListUseCase {

  Flowable<List<Trip>> load(@LoadTripsEventStrategy int requestType);

}
