/*
 * Wraps a single TripsDomainObject so it can be passed in a Parcel, and defers parceling,
 * equality, hashing and text to that object; the wrapped value may be null.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass;

import android.os.Parcel;
import android.os.Parcelable;

public class Response implements Parcelable {
    /**
     * Parcelable creator: createFromParcel goes through the Parcel constructor, and newArray gives
     * a null-filled array of the requested size.
     */
    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };
    private TripsDomainObject myTripsDomainObject;

    public Response(TripsDomainObject myTripsDomainObject) {
        this.myTripsDomainObject = myTripsDomainObject;
    }

    protected Response(Parcel in) {
        // Uses TripsDomainObject's class loader so the nested object's class can be found when
        // reading; a null written by writeParcelable comes back as null.
        myTripsDomainObject = in.readParcelable(TripsDomainObject.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Passes the flags on unchanged to the nested object's writeToParcel.
        parcel.writeParcelable(myTripsDomainObject, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TripsDomainObject getMyTripsDomainObject() {
        return myTripsDomainObject;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Response response = (Response) o;

        // Null-safe: two wrappers holding null are equal, a null against a non-null is not, and
        // otherwise TripsDomainObject.equals decides.
        return myTripsDomainObject != null ? myTripsDomainObject.equals(response.myTripsDomainObject) : response.myTripsDomainObject == null;

    }

    @Override
    public int hashCode() {
        return myTripsDomainObject != null ? myTripsDomainObject.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Response{" +
                "myTripsDomainObject=" + myTripsDomainObject +
                '}';
    }
}
