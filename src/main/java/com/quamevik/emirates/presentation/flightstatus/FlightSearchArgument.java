/*
 * Immutable filter for a flight search that Android can pass between components as a Parcelable.
 * The public constructor allows either a flight number or a departure and destination city pair,
 * while the date and movement are stored unchecked. writeToParcel and the Parcel constructor must
 * use the same field order, because a parcel holds values by position only.
 */
package com.quamevik.emirates.presentation.flightstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;

import org.joda.time.LocalDate;

/**
 * Defines a set of filter parameters for the flight search
 */
public class FlightSearchArgument implements Parcelable {

	private final String flightNumber;
	private final String departureCity;
	private final String destinationCity;
	private final LocalDate flightDate;
	private final String flightMovement;

	public FlightSearchArgument(final String flightNumber, final String departureCity, final String destinationCity, final LocalDate theFlightDate,
								final String theFlightMovement) {
		// Validation runs before any field is set, so a rejected mix throws and no object is
		// created.
		checkIfParamsValid(flightNumber, departureCity, destinationCity);

		this.flightNumber = flightNumber;
		this.departureCity = departureCity;
		this.destinationCity = destinationCity;

		this.flightDate = theFlightDate;
		this.flightMovement = theFlightMovement;
	}

	/**
	 * Rebuilds an instance from a parcel written by writeToParcel, reading in the same order; it
	 * does not call checkIfParamsValid, so it accepts whatever the parcel holds.
	 */
	public FlightSearchArgument(final Parcel source) {
		this.flightNumber = source.readString();
		this.flightMovement = source.readString();
		this.destinationCity = source.readString();
		this.departureCity = source.readString();
		this.flightDate= (LocalDate) source.readSerializable();
	}

	/**
	 * When Strings.isNullOrEmpty(flightNumber) is false, both cities must be null. When it is true, both must be
	 * non-null. Any other mix throws IllegalArgumentException.
	 */
	private void checkIfParamsValid(final String theFlightNumber, final String theDepartureCity, final String theDestinationCity) {
		if ( (Strings.isNullOrEmpty(theFlightNumber) == false)
				&& ((theDepartureCity != null) || (theDestinationCity != null)) ) {
			throw new IllegalArgumentException("A departure city and a destination city must be null, if a flight number is not null / not empty");
		}
		// Empty counts like null only for the flight number; cities are tested for null alone, so
		// flight number "" with cities "" and "" passes both checks.
		if ( Strings.isNullOrEmpty(theFlightNumber)
				&& ((theDepartureCity == null) || (theDestinationCity == null)) ) {
			throw new IllegalArgumentException("A departure city and a destination city cannot be null, if a flight number is null / empty");
		}
	}

	public String getFlightNumber() {
		return this.flightNumber;
	}

	public String getDepartureCity() {
		return this.departureCity;
	}

	public String getDestinationCity() {
		return this.destinationCity;
	}

	public LocalDate getFlightDate() {
		return this.flightDate;
	}

	public String getFlightMovement() {
		return this.flightMovement;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		// The order flight number, movement, destination, departure, date must match the Parcel
		// constructor; swapping two strings here would silently swap them on read.
		out.writeString(flightNumber);
		out.writeString(flightMovement);
		out.writeString(destinationCity);
		out.writeString(departureCity);
		out.writeSerializable(flightDate);
	}

	/**
	 * Lets Android recreate instances from a parcel; newArray only allocates an empty array.
	 */
	public static final Parcelable.Creator<FlightSearchArgument> CREATOR = new Parcelable.Creator<FlightSearchArgument>() {
		public FlightSearchArgument createFromParcel(final Parcel source) {
			return new FlightSearchArgument(source);
		}

		public FlightSearchArgument[] newArray(final int size) {
			return new FlightSearchArgument[size];
		}
	};
}
