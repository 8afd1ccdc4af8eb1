/*
 * Routes request messages to the listener. Each message's what code picks a case. Codes come in
 * pairs, where x001 logs a subscribe request and x002 logs the matching unsubscribe. A case may
 * read a callback from obj, an event list from the data Bundle under "subscribedEvents" or
 * "unsubscribedEvents", and an int from arg1, then hands them to one listener method.
 * handleMessage runs on the thread of the Looper this Handler is bound to, so listener calls run
 * one at a time in message order. Most calls sit in try blocks that log failures so later messages
 * are still handled.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

class triggerEventsUITest extends Handler {
    /**
     * Set once by the constructor and used by every case except the default one. Nothing here
     * checks it for null.
     */
    private UiEventListener listener;
    /**
     * Log tag shared by every log line in this handler, taken from the class's canonical name.
     */
    private static final String TAG = triggerEventsUITest.class.getCanonicalName();

    /**
     * The implicit super() is Handler's no-argument constructor, which binds to the creating
     * thread's Looper and throws if that thread has none.
     */
    triggerEventsUITest(UiEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        // Cases do not fall through because each ends in break. A code with no case reaches
        // default.
        switch (msg.what) {
            case 6001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_FLIGHTDATA_EVENTS");
                // A null obj casts to null and is only logged. This cast sits outside the try
                // block, so an obj of another type throws out of handleMessage.
                IFlightDataEventCallback flightDataCallback = (IFlightDataEventCallback) msg.obj;
                Log.v(TAG, "Callback received for FlightData is: " + flightDataCallback);
                // Bundle returns null when the key is absent. The loop below runs before the try
                // and has no null check, so this message needs to carry "subscribedEvents".
                ArrayList<Integer> subscribedFlightDataEventList = msg.getData().getIntegerArrayList("subscribedEvents");
                for (Integer event : subscribedFlightDataEventList) {
                    Log.v(TAG, "Subscribed FlightData events: " + event);
                }
                try {
                    // The list and callback go to setIsSeatBack along with arg1. If this throws,
                    // the error is logged and the message is dropped.
                    listener.setIsSeatBack(msg.arg1, subscribedFlightDataEventList, flightDataCallback);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 6002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_FLIGHTDATA_EVENTS");
                // Declared here and reused by case 5002, because all cases share the switch's
                // scope.
                Bundle bundle = msg.getData();
                if (msg.obj != null) {
                    Object flight_data_callback = msg.obj;
                }
                ArrayList<Integer> unsubscribedFlightDataEventList = bundle
                        .getIntegerArrayList("unsubscribedEvents");
                // The absent-key case picks another path. For example, arg1=3 with
                // "unsubscribedEvents" present calls TestHelper(3, list), and without it calls
                // getSessionId(3).
                try {
                    if (unsubscribedFlightDataEventList != null)
                        listener.TestHelper(msg.arg1, unsubscribedFlightDataEventList);
                    else
                        listener.getSessionId(msg.arg1);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 5001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SYSTEM_EVENTS");
                ISystemEventCallback systemCallback = (ISystemEventCallback) msg.obj;
                Log.v(TAG, "Callback received is: " + systemCallback);
                ArrayList<Integer> subscribedSystemEventList = msg.getData().getIntegerArrayList("subscribedEvents");
                // A message without "subscribedEvents" logs its callback and then ends with no
                // listener call.
                if (subscribedSystemEventList != null) {
                    for (Integer event : subscribedSystemEventList) {
                        Log.v(TAG, "Subscribed events: " + event);
                    }
                    try {
                        listener.setIsSeatBack(msg.arg1, subscribedSystemEventList, systemCallback);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }

                break;

            case 5002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");
                // Reassigns the bundle variable declared in case 6002.
                bundle = msg.getData();
                ISystemEventCallback system_callback = (ISystemEventCallback) msg.obj;
                ArrayList<Integer> unsubscribedEventList = bundle
                        .getIntegerArrayList("unsubscribedEvents");
                try {
                    // Called with two arguments, whereas the 5003 subscribe case also passes a
                    // callback.
                    listener.isUiRunningTest(msg.arg1, (List<Integer>) unsubscribedEventList);
                } catch (Exception e) {
                    Log.exception(e);
                }
                // This has its own try, so onUnsubscribeDone still runs when the listener call
                // above throws. Only RemoteException is caught here, so obj must be a non-null
                // callback.
                try {
                    system_callback.onUnsubscribeDone();
                } catch (RemoteException e) {
                    Log.exception(e);
                }

                break;

            case 5003:
                // This cast runs before any logging, so a wrong obj type fails before the receipt
                // is logged.
                ISeatEventCallback seatCallback = (ISeatEventCallback) msg.obj;
                Log.v(TAG, "Received MSG_SUBSCRIBE_SEAT_PAIRING_SYSTEM_EVENTS");
                Log.v(TAG, "Callback received is: " + seatCallback);
                ArrayList<Integer> subscribedSeatPairingList = msg.getData().getIntegerArrayList("subscribedEvents");
                // The same null guard as case 5001 applies, so a missing key means no listener
                // call.
                if (subscribedSeatPairingList != null) {
                    for (Integer event : subscribedSeatPairingList) {
                        Log.v(TAG, "Subscribed events: " + event);
                    }
                    try {
                        // Uses the three-argument isUiRunningTest with the seat callback. The
                        // unsubscribe paths in 5002 and 5004 use the two-argument form.
                        listener.isUiRunningTest(msg.arg1, subscribedSeatPairingList, seatCallback);
                    } catch (Exception e) {
                        Log.exception(e);
                    }
                }
                break;

            case 5004:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");
                ArrayList<Integer> unsubscribedSeatPairingList = msg.getData().getIntegerArrayList("unsubscribedEvents");
                try {
                    // Follows the same pattern as case 6002. A present list goes to
                    // isUiRunningTest(arg1, list), and a missing one goes to getStartOffset(arg1).
                    if (unsubscribedSeatPairingList != null)
                        listener.isUiRunningTest(msg.arg1, unsubscribedSeatPairingList);
                    else
                        listener.getStartOffset(msg.arg1);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 7001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");
                IFlightMapImageEventCallback flightMapCallback = (IFlightMapImageEventCallback) msg.obj;
                Log.v(TAG, "Callback received for FlightMapImage is: " + flightMapCallback);
                msg.getData();
                try {
                    // No event list is read for this code. Only arg1 and the callback reach
                    // buildDataBundle.
                    listener.buildDataBundle(msg.arg1, flightMapCallback);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 7002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");
                msg.getData();
                Object flight_map_callback = msg.obj;
                try {
                    // Only arg1 is passed, and obj is read into a local without being passed on.
                    listener.getOperationType(msg.arg1);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 8001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SYSTEM_SERVICE_EVENTS");
                ISystemServiceEventCallback systemServiceCallback = (ISystemServiceEventCallback) msg.obj;
                Log.v(TAG, "Callback received for System service is: " + systemServiceCallback);
                try {
                    // Called with no arguments, so the callback read above reaches only the log.
                    listener.AirportInfoConstant();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 8002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_SERVICE_EVENTS");
                Object system_map_callback = msg.obj;
                try {
                    listener.setOperationType(msg.arg1);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 9001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_INVT_ADJUSTMENT_EVENT");
                IInventoryAdjstEventCallback inventoryCallback = (IInventoryAdjstEventCallback) msg.obj;
                Log.v(TAG, "Callback received for Inventory Adjustment is: " + inventoryCallback);
                try {
                    // Takes no arguments, and the inventory callback appears only in the log line.
                    listener.AnalyticsTimeInterval();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 9002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_INVT_ADJUSTMENT_EVENT");
                Object inventory_map_callback = msg.obj;
                try {
                    listener.getPacketSize(msg.arg1);
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 10001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
                try {
                    // Neither obj nor arg1 is read for this code.
                    listener.calculateTimeInterval();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 10002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
                try {
                    // Neither obj nor arg1 is read, so any message with this code triggers the
                    // same call.
                    listener.AnalyticsType();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 11001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SERVICE_DISCOVERY_EVENTS");
                Object serviceDiscoveryCallback = msg.obj;
                try {
                    // Errors here are written with Log.e as text, not through Log.exception like
                    // the other cases.
                    listener.addTimeStamp();
                } catch (Exception e) {
                    Log.e(TAG, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: " + e);
                }
                break;

            case 11002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SERVICE_DISCOVERY_EVENTS");
                Object serviceDiscoveryCallback1 = msg.obj;
                try {
                    // arg1 is the only value passed on, and the error path logs the same text as
                    // case 11001.
                    listener.getFileOffset(msg.arg1);
                } catch (Exception e) {
                    Log.e(TAG, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: " + e);
                }
                break;

            case 12001:
                // There is no try here, so an exception thrown by the listener leaves
                // handleMessage and propagates out through the Looper's dispatch.
                listener.screenChange();
                break;

            case 12002:
                // There is no receipt log and no try, so failures are not caught here.
                listener.PaxusNative();
                break;

            case 13001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_STATION_LISTING_CHANGED_EVENT");
                try {
                    listener.languageTransition();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 13002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_STATION_LISTING_CHANGED_EVENT");
                try {
                    listener.checkUrl();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 14001:
                // Called without a try, so an exception from the listener leaves handleMessage.
                listener.setAirlineId();
                break;

            case 14002:
                listener.setCrewToken();
                break;

            case 15001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_CG_INFO_CHANGED_EVENT");
                try {
                    // This call is wrapped, so an exception is logged and the next message is
                    // still handled.
                    listener.HttpAuthConnection();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 15002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_CG_INFO_CHANGED_EVENT");
                try {
                    listener.setAirlineKey();
                } catch (Exception e) {
                    Log.exception(e);
                }
                break;

            case 16001:
                // Called with no arguments and no try.
                listener.bytesToHex();
                break;

            case 16002:
                listener.onConnectionStateChange();
                break;

            case 17001:
                // Called without a log line or a try, so this code leaves no trace in the log
                // unless the listener writes one.
                listener.setGroundMode();
                break;

            case 17002:
                listener.setSecretKey();
                break;

            case 18001:
                Log.v(TAG, "Received MSG_SURVEY_EVENT_SUBSCRIBE");
                // The receipt is logged first, but the call has no try, so a listener exception
                // still leaves handleMessage.
                listener.setSessionCredential();
                break;

            case 18002:
                Log.v(TAG, "Received MSG_SURVEY_EVENT_UNSUBSCRIBE");
                listener.onServiceConnected();
                break;

            case 19001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_EPG_INFO_CHANGED_EVENT");
                // Logged but not wrapped in a try, so listener failures are not caught.
                listener.onIfeServiceEvent();
                break;

            case 19002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_EPG_INFO_CHANGED_EVENT");
                // The method name is called as it stands, with no arguments and no try.
                listener.HttpAuthConnection$AuthToken();
                break;

            // Unmatched codes are only logged at debug level, and no listener method runs. A new
            // code needs its own case.
            default:
                Log.d(TAG, "Received Unknown msg");
        }
    }
}
