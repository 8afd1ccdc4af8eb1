package aero.panasonic.inflight.services.ifeservice.aidl;

import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One system event sent to ISystemEventCallback: the event it reports, with the state its
 * subclass (PA, decompression, weight on wheels, network connectivity) adds. A detail crosses
 * the binder as one serialized object, so the receiver gets the same subclass back.
 */
public class EventDetail implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public SystemV1Events myEventId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<EventDetail> CREATOR = new Creator<EventDetail>() {
        @Override
        public EventDetail createFromParcel(Parcel in) {
            return (EventDetail) in.readSerializable();
        }

        @Override
        public EventDetail[] newArray(int size) {
            return new EventDetail[size];
        }
    };

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [event=" + myEventId + "]";
    }
}
