/*
 * Describes one flight within a boarding pass: its boarding time and flight number as strings, an
 * array of Passenger entries and two station flags. It is passed between Android components as a
 * Parcelable, and the Passenger array goes through Passenger.CREATOR. writeToParcel and the parcel
 * constructor keep the same five-field order. equals and hashCode cover all five fields and
 * compare passengers element by element.
 */
package com.dalrobex.network.services.mytrips.servermodel.boardingpass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Flight implements Parcelable {
    public static final Parcelable.Creator<Flight> CREATOR = new Parcelable.Creator<Flight>() {
        @Override
        public final Flight createFromParcel(Parcel parcel) {
            return new Flight(parcel);
        }

        @Override
        public final Flight[] newArray(int size) {
            return new Flight[size];
        }
    };
    private String boardingTime;
    private String flightNumber;
    private Passenger[] passengers;
    private boolean stationEBPEnabled;
    private boolean stationMBPEnabled;

    public Flight(String boardingTime, String flightNumber, Passenger[] passengers, boolean stationEBPEnabled, boolean stationMBPEnabled) {
        this.boardingTime = boardingTime;
        this.flightNumber = flightNumber;
        this.passengers = passengers;
        this.stationEBPEnabled = stationEBPEnabled;
        this.stationMBPEnabled = stationMBPEnabled;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: two strings, the typed passenger
     * array, then the two flags as bytes, where non-zero means true.
     */
    protected Flight(Parcel parcel) {
        this.boardingTime = parcel.readString();
        this.flightNumber = parcel.readString();
        this.passengers = parcel.createTypedArray(Passenger.CREATOR);
        this.stationEBPEnabled = parcel.readByte() != 0;
        this.stationMBPEnabled = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        Flight flight = (Flight) other;
        if (this.stationEBPEnabled != flight.stationEBPEnabled) {
            return false;
        }

        if (this.stationMBPEnabled != flight.stationMBPEnabled) {
            return false;
        }

        // Null-safe string comparison, under which two null values count as equal. The same rule
        // applies to flightNumber below.
        if (this.boardingTime != null ? !this.boardingTime.equals(flight.boardingTime) : flight.boardingTime != null) {
            return false;
        }

        if (this.flightNumber != null ? !this.flightNumber.equals(flight.flightNumber) : flight.flightNumber != null) {
            return false;
        }

        // Arrays.equals relies on Passenger.equals for each pair and treats two null arrays as
        // equal.
        return Arrays.equals(this.passengers, flight.passengers);
    }

    public String getBoardingTime() {
        return this.boardingTime;
    }

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public Passenger[] getPassengers() {
        return this.passengers;
    }

    @Override
    public int hashCode() {
        int mbpHash = 0;
        // Folds boardingTime, flightNumber, passengers and the EBP flag with multiplier 31,
        // treating null as 0 and true as 1. The final multiplication by 31 makes room for the MBP
        // flag added below. Example: all references null and both flags false gives a hash of 0.
        int hash = ((((this.boardingTime != null ? this.boardingTime.hashCode() : 0) * 31 + (this.flightNumber != null ? this.flightNumber.hashCode() : 0)) * 31 + Arrays.hashCode(this.passengers)) * 31 + (this.stationEBPEnabled ? 1 : 0)) * 31;
        if (this.stationMBPEnabled) {
            mbpHash = 1;
        }

        return hash + mbpHash;
    }

    @Override
    public String toString() {
        // The label reads Flights rather than Flight, so log output shows that name.
        return "Flights{" + "boardingTime=\'" + this.boardingTime + '\'' + ", flightNumber=\'" + this.flightNumber + '\'' + ", passengers=" + Arrays.toString(this.passengers) + ", stationEBPEnabled=" + this.stationEBPEnabled + ", stationMBPEnabled=" + this.stationMBPEnabled + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.boardingTime);
        parcel.writeString(this.flightNumber);
        // writeTypedArray writes the array length and then each Passenger. The constructor's
        // createTypedArray must read it at the same position.
        parcel.writeTypedArray(this.passengers, flags);
        parcel.writeByte((byte) (this.stationEBPEnabled ? 1 : 0));
        parcel.writeByte((byte) (this.stationMBPEnabled ? 1 : 0));
    }
}
