/*
 * Implements OlciService by wrapping callback-based data providers in reactive sources. Each
 * method creates its provider inside subscribe, so nothing is sent until subscription, and every
 * subscription sends a new request. Each listener maps provider callbacks to emitter success,
 * completion or error, and wraps failure messages in a method-specific exception. Payload values
 * are copied onto the provider before provideData. For the visa check, each error passenger
 * reference is resolved to a passenger, and request details are added once for the record's flight
 * and once for each outbound leg.
 */
package com.dalrobex.mytrips.tripdetail.olci.base.service;

import android.content.Context;

import com.dalrobex.datamodel.base.ResponseListener;
import com.dalrobex.dataprovider.RequestError;
import com.dalrobex.model.tripdetails.PaxResponseDTO;
import com.dalrobex.modules.trips.CheckInServiceResponse;
import com.dalrobex.modules.trips.IsVisaMandatoryResponse;
import com.dalrobex.modules.trips.OnlineCheckinApdProvider;
import com.dalrobex.modules.trips.OnlineCheckinProvider;
import com.dalrobex.modules.trips.UmrahFlightCheckInProvider;
import com.dalrobex.modules.trips.UmrahFlightResponse;
import com.dalrobex.modules.trips.VisaMandatoryProvider;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciData;
import com.dalrobex.mytrips.tripdetail.olci.base.service.checkin.CheckInException;
import com.dalrobex.mytrips.tripdetail.olci.base.service.checkin.CheckInPayload;
import com.dalrobex.mytrips.tripdetail.olci.base.service.umrah.UmrahException;
import com.dalrobex.mytrips.tripdetail.olci.base.service.umrah.UmrahPayload;
import com.dalrobex.mytrips.tripdetail.olci.base.service.visarequired.VisaMandatoryException;
import com.dalrobex.mytrips.tripdetail.olci.base.service.visarequired.VisaMandatoryPayload;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;

import common.Completable;
import common.CompletableEmitter;
import common.CompletableOnSubscribe;
import common.DateParser;
import common.FlyMetaDataSingle;
import common.LoaderManagerCompat;
import common.SingleEmitter;
import common.SingleOnSubscribe;

public class OlciServiceImpl
  implements OlciService
{
  /**
   * Passed to every provider this service creates.
   */
  private final Context context;
  private final LoaderManagerCompat loaderManager;
  
  public OlciServiceImpl(Context context, LoaderManagerCompat loaderManager)
  {
    this.context = context;
    this.loaderManager = loaderManager;
  }
  
  @Override
  public FlyMetaDataSingle<CheckInServiceResponse> checkIn(final CheckInPayload payload)
  {
    return FlyMetaDataSingle.create(new SingleOnSubscribe<CheckInServiceResponse>()
    {
      @Override
      public void subscribe(final SingleEmitter<CheckInServiceResponse> emitter)
      {
        OnlineCheckinProvider provider = new OnlineCheckinApdProvider(OlciServiceImpl.this.context, "https://api.airline.example/", OlciServiceImpl.this.loaderManager, new ResponseListener<CheckInServiceResponse>()
        {
          @Override
          public void onResponseFailed(String message)
          {
            emitter.onError(new CheckInException(message));
          }
          
          @Override
          public void onResponseFromDB(CheckInServiceResponse response)
          {
            // A result served from the database fails the Single instead of emitting a possibly
            // stale check-in result.
            emitter.onError(new CheckInException("Check in should always be called with CacheStrategy.ALWAYS_REQUEST flag"));
          }
          
          @Override
          public void onResponseSuccess(CheckInServiceResponse response)
          {
            emitter.onSuccess(response);
          }
          
          @Override
          public void onSystemResponseFailed(RequestError error)
          {
            // System failures surface only the RequestError's error text inside a
            // CheckInException.
            emitter.onError(new CheckInException(error.getError()));
          }
        });
        provider.setOrigin(payload.getOrigin());
        provider.setDepDate(payload.getDepartureDate());
        provider.setDepFlight(payload.getFlightNumber());
        provider.setPnr(payload.getPnrReference());
        provider.setPaxIndexes(payload.getPassengerListIndexes());
        provider.setNoOfPassengers(payload.getSize());
        provider.setApdValues(payload.getApdValues());
        provider.setPaxRef(payload.getPassengerRefs());
        provider.setPaxFirstNameList(payload.getPaxFirstAndLastNames());
        provider.setPaxLastNameList(payload.getPaxFirstAndLastNames1());
        provider.setApCode(payload.getApCode());
        provider.setStaffDowngradeAccepted(payload.isStaffTravelClassDowngradeAccepted());
        provider.setStaffSplitTravelAccepted(payload.isStaffSplitTravelAccepted());
        provider.setPaxRefList(payload.getPaxRefList());
        // Runs after every setter, so the provider has all payload values before it sends the
        // request.
        provider.provideData(1);
      }
    });
  }
  
  @Override
  public FlyMetaDataSingle<IsVisaMandatoryResponse> checkIfVisaMandatory(final VisaMandatoryPayload payload)
  {
    return FlyMetaDataSingle.create(new SingleOnSubscribe<IsVisaMandatoryResponse>()
    {
      @Override
      public void subscribe(final SingleEmitter<IsVisaMandatoryResponse> emitter)
      {
        VisaMandatoryProvider provider = new VisaMandatoryProvider(OlciServiceImpl.this.context, "https://api.airline.example/", OlciServiceImpl.this.loaderManager, new ResponseListener<IsVisaMandatoryResponse>()
        {
          @Override
          public void onResponseFailed(String message)
          {
            emitter.onError(new VisaMandatoryException(message));
          }
          
          @Override
          public void onResponseFromDB(IsVisaMandatoryResponse response)
          {
            // Unlike check-in, a cached visa answer is accepted and emitted exactly like a network
            // one.
            onResponseSuccess(response);
          }
          
          @Override
          public void onResponseSuccess(IsVisaMandatoryResponse response)
          {
            emitter.onSuccess(response);
          }
          
          @Override
          public void onSystemResponseFailed(RequestError error)
          {
            emitter.onError(new VisaMandatoryException(error.getError()));
          }
        });
        // rec supplies the main flight and optional outbound legs, and each one is added for every
        // resolved passenger.
        PaxResponseDTO.Rec rec = payload.getRec();
        provider.setPnrRef(payload.getPnrRef());
        // Unknown references are skipped. With error list ["2", "2~INF"], where both resolve, and
        // rec.out holding two flights, setRequestDetails runs 2 × (1 + 2) = 6 times.
        for (String paxRef : payload.getErrorPaxList())
        {
          OlciTripPassenger passenger = OlciServiceImpl.this.getPassengerFromPaxRef(payload.getOlciData(), paxRef);
          if (passenger != null)
          {
            OlciServiceImpl.this.setRequestParamsForVisaService(provider, rec.flt, passenger);
            // If out or its flt list is null, only the main flight is sent for that passenger.
            if ((rec.out != null) && (rec.out.flt != null))
            {
              for (PaxResponseDTO.Rec.Flt flt : rec.out.flt)
              {
                OlciServiceImpl.this.setRequestParamsForVisaService(provider, flt, passenger);
              }
            }
          }
        }
        provider.provideData(1);
      }
    });
  }
  
  @Override
  public Completable umrahHajRemark(final CheckInPayload payload, final UmrahPayload umrahPayload)
  {
    return Completable.create(new CompletableOnSubscribe()
    {
      @Override
      public void subscribe(final CompletableEmitter emitter)
      {
        UmrahFlightCheckInProvider provider = new UmrahFlightCheckInProvider(OlciServiceImpl.this.context, "https://api.airline.example/", OlciServiceImpl.this.loaderManager, new ResponseListener<UmrahFlightResponse>()
        {
          @Override
          public void onResponseFailed(String message)
          {
            emitter.onError(new UmrahException(message));
          }
          
          @Override
          public void onResponseFromDB(UmrahFlightResponse response)
          {
            // A cached response also completes the Completable.
            onResponseSuccess(response);
          }
          
          @Override
          public void onResponseSuccess(UmrahFlightResponse response)
          {
            // The response body is discarded, and only completion is signalled.
            emitter.onComplete();
          }
          
          @Override
          public void onSystemResponseFailed(RequestError error)
          {
            emitter.onError(new UmrahException(error.getError()));
          }
        });
        String origin = payload.getOrigin();
        String departureDate = payload.getDepartureDate();
        String flightNumber = payload.getFlightNumber();
        String passengerRefs = payload.getPassengerRefs();
        String pnrReference = payload.getPnrReference();
        boolean umrahHajIndicator = umrahPayload.getUmrahHajIndicator();
        provider.setUmrahHajjData(origin, departureDate, flightNumber, passengerRefs, pnrReference, umrahHajIndicator);
        provider.provideData(1);
      }
    });
  }
  
  /**
   * Returns null when the base passenger is not found. For an infant reference, it returns the
   * matching adult's infant passenger. Surrounding spaces are trimmed, so " 3 " looks up "3".
   */
  OlciTripPassenger getPassengerFromPaxRef(OlciData data, String paxRef)
  {
    // Infant references are the accompanying adult's reference with a "~INF" suffix
    if (paxRef.contains("INF"))
    {
      // Strips "~INF" and trims, so "3~INF" looks up passenger "3".
      OlciTripPassenger passengerInfo = data.getPassengerInfo(paxRef.replaceAll("~INF", "").trim());
      if (passengerInfo == null) {
        return null;
      }
      return passengerInfo.getInfantPax();
    }
    OlciTripPassenger passengerInfo = data.getPassengerInfo(paxRef.trim());
    if (passengerInfo == null) {
      return null;
    }
    return passengerInfo;
  }
  
  /**
   * Rebuilds the reference in the form getPassengerFromPaxRef accepts: an infant gets
   * checkinPaxRef + "~INF", and others get checkinPaxRef unchanged.
   */
  void setRequestParamsForVisaService(VisaMandatoryProvider provider, PaxResponseDTO.Rec.Flt flt, OlciTripPassenger passenger)
  {
    String checkinPaxRef = passenger.getCheckinPaxRef();
    String paxRef;
    if (passenger.isInfant())
    {
      paxRef = checkinPaxRef + "~INF";
    }
    else
    {
      paxRef = checkinPaxRef;
    }
    // Joins the scheduled date and arrival time into one "ddMMMyyHHmm" string, a two-digit day,
    // three-letter month, two-digit year and four-digit time, then reformats it to
    // "yy-MM-dd'T'HH:mm:ss.SSS".
    String arrivalDateTime = DateParser.parse(flt.sda + flt.scheduledTimeArrival, "ddMMMyyHHmm", "yy-MM-dd'T'HH:mm:ss.SSS");
    // Each call adds one detail set: nationality, reference, arrival time, residence country and
    // flt.dst for this flight.
    provider.setRequestDetails(passenger.getPassportNationality(), paxRef, arrivalDateTime, passenger.getCountryOfResidence(), flt.dst);
  }
}
