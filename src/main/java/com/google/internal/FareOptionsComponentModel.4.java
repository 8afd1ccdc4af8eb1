package com.google.internal;
import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.ifeservice.FlightDataEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.FlightDataEventManager;
import aero.panasonic.inflight.services.ifeservice.FlightDataPAEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataWeightOnWheelsEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightMapImageEventManager;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.ifeservice.SystemEventsManager;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps per-event reference counts, so the server subscription for an event is requested only for
 * its first listener and released only after its last.
 */
public class FareOptionsComponentModel implements Runnable {

  public static final String IFlightMapImageCallback;
  
  private SystemEventsManager IParentalControlCallbackDefault = null;

  private FlightDataEventManager ILiveTextNewsCallbackStubProxy = null;

  private FlightMapImageEventManager mFlightMapImageEventManager = null;

  private IfeService.Attributesserializer onMetadataError = null;

  /**
   * An entry is added when an event is first subscribed and removed when its count drops to zero.
   */
  ConcurrentLinkedQueue<FareOptionsComponentContentCompanion> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();

  //Hash Map used to keep track of no of flight data listtener registrations for each flightdata event
  public HashMap<Integer, Integer> IMetadataCallbackStubProxy = null;

  //Hash Map used to keep track of no of flightmap image listtener registrations
  public HashMap<String, Integer> onPayPerViewRequestSuccess = null;

  private IfeService.deserialize onMetadataSuccess;

  /**
   * Pending subscribe names, filled before PaddingLayoutComponentModelserializer is called.
   */
  ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
  /**
   * Pending unsubscribe names, filled before PaddingLayoutComponentModelCompanion is called.
   */
  public ConcurrentLinkedQueue<String> onFlightMapImageError;

  private void PassengerMealSelectionFooterContentCompanion() {
    //Notify the system service callbacks that the connection was reset
    if (onMetadataError != null) {
      try {
        // The same beginBroadcast/finishBroadcast pairing as in childSerializers(boolean) applies
        // here, including the early exit on the first failing callback.
        final int toBeInvoked = onMetadataError.beginBroadcast();
        for (int i = 0; i < toBeInvoked; i++) {
          Log.v(IFlightMapImageCallback, "on Connect...Call System Service onConnectionReset()");
          ((ISystemServiceEventCallback) onMetadataError.getBroadcastItem(i)).onConnectionReset();
        }
      } catch (RemoteException | NullPointerException | IllegalStateException e) {
        Log.exception(e);
      } finally {
        try {
          onMetadataError.finishBroadcast();
        } catch (IllegalStateException e) {
          Log.exception(e);
        }
      }
    }
  }

  final void childSerializers(boolean isReconnect) {
    Log.v(IFlightMapImageCallback, "sendConnectionStateChangeForIfeService()");
    // The list is fetched lazily. If it is still null, nothing is sent and the next call tries
    // again.
    if (onMetadataSuccess == null) {
      onMetadataSuccess = IfeService.getIfeServiceEventCallbackList();
    }
    if (onMetadataSuccess != null) {
      try {
        // A RemoteException from any callback leaves the loop, so the callbacks after it in the
        // list are not notified in this round.
        final int toBeInvoked = onMetadataSuccess.beginBroadcast();
        Log.v(IFlightMapImageCallback, "notify " + toBeInvoked + " remote callbacks");
        for (int i = 0; i < toBeInvoked; i++) {
          Log.v(IFlightMapImageCallback, "on Connect...Call Ife Service onConnectionReset()");
          ((IIfeServiceEventCallback) onMetadataSuccess.getBroadcastItem(i)).onConnectionStateChange(
                  isReconnect ? IfeService.IfeServiceEvent.RECONNECTION.ordinal()
                          : IfeService.IfeServiceEvent.DISCONNECTION.ordinal(),
                  "IfeServiceEvent");
        }
      } catch (RemoteException | NullPointerException | IllegalStateException e) {
        Log.exception(e);
      } finally {
        // finishBroadcast sits in finally so it runs even when a callback throws partway through
        // the loop, pairing every beginBroadcast.
        try {
          onMetadataSuccess.finishBroadcast();
        } catch (IllegalStateException e) {
          Log.exception(e);
        }
      }
    }
  }

  /**
   * The decoder from newDecoder reports malformed UTF-8 instead of replacing it, so bad input
   * returns null. Decoding consumes the buffer from its position to its limit.
   */
  private static String Aircraft(ByteBuffer bbuf) {
    CharsetDecoder decoder = Charset.forName("utf-8").newDecoder();

    try {
      CharBuffer cbuf = decoder.decode(bbuf);
      return cbuf.toString();
    } catch (CharacterCodingException e) {
      Log.exception(e);
    }

    return null;
  }

  private void getDescriptor(int event, EventDetail details) {

    Log.d(IFlightMapImageCallback, event + " ");

    // Dispatches on the system event number. Events matching none of these branches are ignored.
    if (event == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {

      Log.d(IFlightMapImageCallback, "Received PA state");
      // IParentalControlCallbackDefault starts as null and must be set before any system event
      // arrives.
      ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
          IParentalControlCallbackDefault.getListenerDetails(event);
      ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();

      // PA details must be FlightDataPAEventDetail. Any other type throws ClassCastException out
      // of this method.
      final FlightDataPAEventDetail tempObj = (FlightDataPAEventDetail) details;
      Log.d(IFlightMapImageCallback, "Received PA state:" + tempObj.getState());
      //Collapse the PA state bits into off (0) or on (1)
      if (((tempObj.getState() & 1)
          | (tempObj.getState() & 2)
          | (tempObj.getState() & 4) | (tempObj.getState() 
          & 8)) == 0) {
        tempObj.state = 0;
      } else {
        tempObj.state = 1;
      }

      Log.d(IFlightMapImageCallback, "Audio PA state:" + tempObj.getState());
      eventDetails.add(tempObj);
      for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
        try {
          Log.d(IFlightMapImageCallback, "Send PA event to listener");

          // RemoteException is caught per listener, so one failing listener does not stop delivery
          // to the rest.
          listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
        } catch (RemoteException e) {
          Log.exception(e);
        }
      }

    } else if (event == SystemV1Events.getSystemV1EventNum(SystemV1Events.ZONAL_PA)) {

      Log.d(IFlightMapImageCallback, "Received Zonal PA");
      ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
          IParentalControlCallbackDefault.getListenerDetails(event);
      ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();

      final FlightDataPAEventDetail tempObj = (FlightDataPAEventDetail) details;
      // PA and zonal PA share the same detail class, so the event id is set to ZONAL_PA before the
      // object goes out.
      tempObj.myEventId = SystemV1Events.ZONAL_PA;
      Log.d(IFlightMapImageCallback, "Zonal PA state" + tempObj.getZonalPAState());

      eventDetails.add(tempObj);
      for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
        try {
          Log.d(IFlightMapImageCallback, "Send Zonal PA event to listener");

          listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
        } catch (RemoteException e) {
          Log.exception(e);
        }
      }
    } else if (event == SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
      ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
          IParentalControlCallbackDefault.getListenerDetails(event);
      ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();
      eventDetails.add(details);
      for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
        try {
          listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
        } catch (RemoteException e) {
          Log.exception(e);
        }
      }

    } else if (event == SystemV1Events.getSystemV1EventNum(
        SystemV1Events.LOCAL_NETWORK_AVAILABILITY)) {

      Log.d(IFlightMapImageCallback, "Received Network connectivity state");
      ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
          IParentalControlCallbackDefault.getListenerDetails(event);
      ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();
      eventDetails.add(details);
      Log.d(IFlightMapImageCallback, "Received Network connectivity state: " + listenerDetails.size());
      for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
        try {
          Log.v(IFlightMapImageCallback, "Calling callback");
          listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
        } catch (RemoteException e) {
          Log.exception(e);
        }
      }

    } else if (event == SystemV1Events.getSystemV1EventNum(
        SystemV1Events.WEIGHT_ON_WHEELS)) {
      Log.d(IFlightMapImageCallback, "Received Wow state");
      ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
          IParentalControlCallbackDefault.getListenerDetails(event);
      ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();
      eventDetails.add(details);
      Log.d(IFlightMapImageCallback,
          "Received wow state: " + ((FlightDataWeightOnWheelsEventDetail) details).getState());
      for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
        try {
          Log.v(IFlightMapImageCallback, "Calling callback");
          listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
        } catch (RemoteException e) {
          Log.exception(e);
        }
      }
    }
  }

  /**
   * Expects JSON carrying "event_name" and "data". Missing fields become "". The ordinal of the
   * mapped event name is the id used for both lookup and delivery. Malformed JSON is logged and
   * the update is dropped.
   */
  public final void FareOptionDetailsComponentModelserializer(String data) {


    try {
      JSONObject response = new JSONObject(data);
      for (FlightDataEventListenerDetails listenerDetail : ILiveTextNewsCallbackStubProxy.getListenerDetails(
              FareOptionsComponentContentserializer.FareOptionDetailsComponentContent(
                  response.optString("event_name", "")).ordinal())) {
        try {

          Log.i(IFlightMapImageCallback, "Sending FlightData update to listener: " + listenerDetail.getRefId()
              + " for event_name: "
              + FareOptionsComponentContentserializer.FareOptionDetailsComponentContent(response
              .optString("event_name", ""))
              + ", data: " + response.optString("data", ""));
          listenerDetail.getCallback().onFlightDataEventUpdate(
              FareOptionsComponentContentserializer.FareOptionDetailsComponentContent(response
                  .optString("event_name", "")).ordinal(),
              response.optString("data", ""));
        } catch (RemoteException e) {
          Log.e(IFlightMapImageCallback, "Error occured while sending FlightData update to listener. " + e.getMessage());
          // A listener that throws RemoteException is unregistered and its refcounts are released.
          // Errors during that cleanup are only logged.
          try {
            ButtonComponentContentserializer(listenerDetail.getRefId());
          } catch (Exception ex) {
            Log.e(IFlightMapImageCallback,
                "Error occured while unsubscribing and removing FlightData listener. "
                    + ex.getMessage());
            ex.printStackTrace();
          }
          Log.exception(e);
        }
      }
    } catch (JSONException e) {
      Log.e(IFlightMapImageCallback, "Error occured while sending FlightData update to listener...1 " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Registers the listener and counts one reference per event id. Only ids seen for the first time
   * are sent to the server. For example, counts {5:1} with events [5,7] become {5:2,7:1}, and only
   * [7] is subscribed. A duplicate id in events counts twice but subscribes once. Null events does
   * nothing.
   */
  public final void Aircraftserializer(int refId, ArrayList<Integer> events, IFlightDataEventCallback mCallback) {

    ArrayList<Integer> subscribe;
    if (events != null) {
      subscribe = new ArrayList<Integer>();

      //creating the listener
      ILiveTextNewsCallbackStubProxy.addFlightDataEventListener(refId, events, mCallback);

      //Subscribing to the eventsId which are not subscribed previously
      for (int eventId : events) {

        if (IMetadataCallbackStubProxy.containsKey((int) eventId)) {
          //Event is  already subscribed ,so we are updating the refCount
          Log.v(IFlightMapImageCallback, "Event already subscribed");
          int count = IMetadataCallbackStubProxy.get(eventId);
          IMetadataCallbackStubProxy.put(eventId, count + 1);
        } else {
          //Event is not subscribed yet,add the event id for subscription
          Log.v(IFlightMapImageCallback, "Event not subscribed");
          IMetadataCallbackStubProxy.put((int) eventId, 1);
          subscribe.add((int) eventId);
          onLiveTextNewsRequestSuccess.add(
                  new FareOptionsComponentContentCompanion(eventId, EventType.FLIGHT_DATA));
        }
      }

      if (subscribe.size() > 0) {

        //Send the Subscribe request to the server with the valid eventIDs
        Log.v(IFlightMapImageCallback, "Subscribing flight data events to server:" + subscribe);
        try {
          // On failure the exception is only logged. The refcounts and the queue entries added
          // above are kept.
          IParentalControlCallbackStub.addAll(FareOptionsComponentContentserializer.deserialize(subscribe));
          PaddingLayoutComponentModelserializer();
        } catch (Exception e) {
          Log.exception(e);
        }

      }
    }
  }

  /**
   * Decrements the count for each id and drops an id once it reaches zero. For example, counts
   * {5:2,7:1} with eventIds [5,7] become {5:1}, and [7] is queued for unsubscription. Ids without
   * a counter are skipped. An unknown refId returns before anything changes.
   */
  public final void childSerializers(int refId, ArrayList<Integer> eventIds) throws Exception {

    ArrayList<Integer> unsubscribe = new ArrayList<Integer>();

    //Check if the listener registered before from the refId
    if (!ILiveTextNewsCallbackStubProxy.isListenerRegistered(refId)) {
      Log.v(IFlightMapImageCallback, "Flightdata Listener is not registered. ");
      return;
    }

    //Remove the listener
    ILiveTextNewsCallbackStubProxy.removeFlightDataEventListener(refId, eventIds);

    //Remove the subscription for the eventId if refCount is Zero
    for (Integer eventId : eventIds) {
      if (IMetadataCallbackStubProxy.containsKey((int) eventId)) {
        int count = IMetadataCallbackStubProxy.get(eventId);
        Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
        IMetadataCallbackStubProxy.put(eventId, count - 1);
        Log.d(IFlightMapImageCallback, "Ref Count for: " + eventId + " is: " + IMetadataCallbackStubProxy
                .get(eventId));

        if (IMetadataCallbackStubProxy.get(eventId)
                == 0) {
          //No listener left for this event, queue it for unsubscription
          unsubscribe.add(eventId);
          // This removes the entry that Aircraftserializer added only if
          // FareOptionsComponentContentCompanion equality matches an equal id and type.
          onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eventId, EventType.FLIGHT_DATA));
          IMetadataCallbackStubProxy.remove(eventId);
        }
      }
    }

    if (unsubscribe.size() > 0) {
      Log.v(IFlightMapImageCallback, "Unsubscribing FlightData to server");
      // Unsubscribe names are queued before PaddingLayoutComponentModelCompanion is called.
      onFlightMapImageError.addAll(FareOptionsComponentContentserializer.childSerializers(unsubscribe));
      PaddingLayoutComponentModelCompanion();
    }
  }

  /**
   * Drops every event of one listener at once. It is used when a callback to that listener fails
   * in FareOptionDetailsComponentModelserializer.
   */
  public final void ButtonComponentContentserializer(int refId) throws Exception {
    ArrayList<Integer> unsubscribe = new ArrayList<Integer>();

    //Check if the listener registered before from the refId
    if (!ILiveTextNewsCallbackStubProxy.isListenerRegistered(refId)) {
      Log.v(IFlightMapImageCallback, "Flightdata Listener is not registered. ");
      return;
    }

    //get the eventIDs which are subscribed for that registered listener
    //Remove the subscription for the eventId if refCount is Zero
    ArrayList<Integer> eventIds = ILiveTextNewsCallbackStubProxy.getSubscribedEventForListener(refId);

    //Remove the listener
    ILiveTextNewsCallbackStubProxy.removeFlightDataEventListener(refId, eventIds);

    for (Integer eventId : eventIds) {
      if (IMetadataCallbackStubProxy.containsKey((int) eventId)) {
        int count = IMetadataCallbackStubProxy.get(eventId);
        Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
        IMetadataCallbackStubProxy.put(eventId, count - 1);
        Log.d(IFlightMapImageCallback, "Ref Count for: " + eventId + "is: " + IMetadataCallbackStubProxy
                .get(eventId));

        if (IMetadataCallbackStubProxy.get(eventId)
                == 0) {
          //No listener left for this event, queue it for unsubscription
          unsubscribe.add(eventId);
          onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eventId, EventType.FLIGHT_DATA) );
          IMetadataCallbackStubProxy.remove(eventId);
        }
      }
    }


    if (unsubscribe.size() > 0) {
      Log.v(IFlightMapImageCallback, "Unsubscribing FlightData to server when process dies");
      onFlightMapImageError.addAll(FareOptionsComponentContentserializer.childSerializers(unsubscribe));
      PaddingLayoutComponentModelCompanion();
    }

  }

  /**
   * Add flight map image listener for that process and respective refId
   *
   * @param refId     reference id of the listener
   * @param mCallback callback receiving the flight map image events
   */

  public final void deserialize(int refId, IFlightMapImageEventCallback mCallback) {

    // All map listeners share one event key. The first listener sets the count to 1 and
    // subscribes. Later listeners only increment the count.
    String mapEvent = FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer();
    mFlightMapImageEventManager.addFlightMapImageEventListener(refId, mCallback);

    //Subscribing to the event only if it was not subscribed previously
    if (onPayPerViewRequestSuccess.containsKey(mapEvent)) {
        //Event is  already subscribed ,so we are updating the refCount
        Log.v(IFlightMapImageCallback, "Event already subscribed");
        int count = onPayPerViewRequestSuccess.get(mapEvent);
        onPayPerViewRequestSuccess.put(mapEvent, count + 1);

      // Returning here skips the server request, because the map event is already subscribed.
      return;
      } else {
        //Event is not subscribed yet,add the event id for subscription
        Log.v(IFlightMapImageCallback, "Event not subscribed");
        onPayPerViewRequestSuccess.put(mapEvent, 1);
        onLiveTextNewsRequestSuccess.add(
                new FareOptionsComponentContentCompanion(0, EventType.BROADCAST_MAPS));
      }

      //Send the Subscribe request to the server
      Log.v(IFlightMapImageCallback, "Subscribing flight map image events to server:" + mapEvent);
      try {
        Log.v(IFlightMapImageCallback, "Adding Broadcast Map event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer());
        IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer());
        PaddingLayoutComponentModelserializer();
      } catch (Exception e) {
        Log.exception(e);
      }
  }
}
