/*
 * Wraps a single BoardingPassWithBarcode for passing in a Parcel, with equality, hashing and text
 * all taken from that pass. Response nests this object the same way, giving a parcel chain of
 * Response, then TripsDomainObject, then BoardingPassWithBarcode. The pass may be null.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass;

import android.os.Parcel;
import android.os.Parcelable;

public class TripsDomainObject implements Parcelable {
    public static final Creator<TripsDomainObject> CREATOR = new Creator<TripsDomainObject>() {
        @Override
        public TripsDomainObject createFromParcel(Parcel in) {
            return new TripsDomainObject(in);
        }

        @Override
        public TripsDomainObject[] newArray(int size) {
            return new TripsDomainObject[size];
        }
    };
    private BoardingPassWithBarcode boardingPass;

    public TripsDomainObject(BoardingPassWithBarcode boardingPass) {
        this.boardingPass = boardingPass;
    }

    protected TripsDomainObject(Parcel in) {
        // Reads with BoardingPassWithBarcode's class loader so its class resolves during
        // unparceling; a null written by writeToParcel reads back as null.
        boardingPass = in.readParcelable(BoardingPassWithBarcode.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Flags are handed down unchanged to the pass's writeToParcel.
        parcel.writeParcelable(boardingPass, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BoardingPassWithBarcode getBoardingPass() {
        return boardingPass;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final TripsDomainObject that = (TripsDomainObject) o;

        // Null-safe: two objects with null passes are equal, a null against a non-null is not, and
        // otherwise BoardingPassWithBarcode.equals decides.
        return boardingPass != null ? boardingPass.equals(that.boardingPass) : that.boardingPass == null;

    }

    @Override
    public int hashCode() {
        return boardingPass != null ? boardingPass.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TripsDomainObject{" +
                "boardingPass=" + boardingPass +
                '}';
    }
}
