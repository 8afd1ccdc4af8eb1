/*
 * Declares the reactive online check-in calls. checkIn and the visa check each deliver a single
 * response through a Single, while umrahHajRemark reports only completion or error through a
 * Completable.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service;

import com.dalrobex.modules.trips.CheckInServiceResponse;
import com.dalrobex.modules.trips.IsVisaMandatoryResponse;
import com.dalrobex.mytrips.tripdetail.olci.base.service.checkin.CheckInPayload;
import com.dalrobex.mytrips.tripdetail.olci.base.service.umrah.UmrahPayload;
import com.dalrobex.mytrips.tripdetail.olci.base.service.visarequired.VisaMandatoryPayload;

import io.reactivex.Completable;
import io.reactivex.Single;

public abstract interface OlciService
{
  Single<CheckInServiceResponse> checkIn(CheckInPayload payload);
  
  Single<IsVisaMandatoryResponse> checkIfVisaMandatory(VisaMandatoryPayload payload);
  
  /**
   * Takes the check-in payload for flight and passenger identity, alongside the umrah/hajj
   * indicator.
   */
  Completable umrahHajRemark(CheckInPayload payload, UmrahPayload umrahPayload);
}
