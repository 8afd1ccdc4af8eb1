package aero.panasonic.inflight.services.systemevents;

import android.os.Parcelable;

/**
 * Receives a system event by its name (see SystemV1Events) with the event's detail.
 */
interface ISystemEventListener {

    void onSystemEventUpdate(String eventName, Parcelable parcelable);
}
