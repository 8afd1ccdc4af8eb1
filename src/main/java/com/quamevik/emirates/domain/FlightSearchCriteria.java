/*
 * Mutable holder for one flight search: passenger counts by age group, cabin class, journey type
 * and the departure and destination airport codes. Android components pass it to each other as a
 * Parcelable. writeToParcel and CREATOR must agree on field order, which is three ints followed by
 * four strings. The creator rebuilds an instance through the no-arg constructor and the setters.
 */
package com.quamevik.emirates.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * FlightSearchCriteria is a domain object
 * holding the flight search criteria.
 */
public class FlightSearchCriteria implements Parcelable{
	
	private int mNumOfAdults;
	private int mNumOfChildren;
	private int mNumOfInfants;
	
	private String mCabinClass;
	private String mJourneyType;
	
	private String mDepartureAirportCode;
	private String mDestinationAirportCode;
	
	public FlightSearchCriteria() {
	}
	
	/**
	 * Stores the values as given, with no range or null checks. Arguments run counts first, then
	 * cabin, journey, departure and destination.
	 */
	public FlightSearchCriteria(int noOfAdults, int noOfChildren, int noOfInfants, String cabinClasee,
			String journeyType, String departureAirportCode, String destinationAirportCode) {
		this.mNumOfAdults = noOfAdults;
		this.mNumOfChildren = noOfChildren;
		this.mNumOfInfants = noOfInfants;
		this.mCabinClass = cabinClasee;
		this.mJourneyType = journeyType;
		this.mDepartureAirportCode = departureAirportCode;
		this.mDestinationAirportCode = destinationAirportCode;
	}

	public int getNumOfAdults() {
		return mNumOfAdults;
	}

	public void setNumOfAdults(int noOfAdults) {
		this.mNumOfAdults = noOfAdults;
	}

	public int getNumOfChildren() {
		return mNumOfChildren;
	}

	public void setNumOfChildren(int numOfChildren) {
		this.mNumOfChildren = numOfChildren;
	}

	public int getNumOfInfants() {
		return mNumOfInfants;
	}

	public void setNumOfInfants(int noOfInfants) {
		this.mNumOfInfants = noOfInfants;
	}

	public String getCabinClass() {
		return mCabinClass;
	}

	public void setCabinClass(String cabinClass) {
		this.mCabinClass = cabinClass;
	}

	public String getJourneyType() {
		return mJourneyType;
	}

	public void setJourneyType(String journeyType) {
		this.mJourneyType = journeyType;
	}

	public String getDepartureAirportCode() {
		return mDepartureAirportCode;
	}

	public void setDepartureAirportCode(String departureAirportCode) {
		this.mDepartureAirportCode = departureAirportCode;
	}

	public String getDestinationAirportCode() {
		return mDestinationAirportCode;
	}

	public void setDestinationAirportCode(String destinationAirportCode) {
		this.mDestinationAirportCode = destinationAirportCode;
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the wire format that createFromParcel reads back. A new field must
		// be appended at the same position in both methods, or every later value shifts.
		dest.writeInt(mNumOfAdults);
		dest.writeInt(mNumOfChildren);
		dest.writeInt(mNumOfInfants);
		// writeString accepts null, so unset strings round-trip as null.
		dest.writeString(mCabinClass);
		dest.writeString(mJourneyType);
		dest.writeString(mDepartureAirportCode);
		dest.writeString(mDestinationAirportCode);
		
	}
	
	/**
	 * Android finds this static field by the name CREATOR when it unmarshals the class.
	 */
	public static Parcelable.Creator<FlightSearchCriteria> CREATOR = new Parcelable.Creator<FlightSearchCriteria>()
	{
		@Override
		public FlightSearchCriteria createFromParcel(Parcel parcel)
		{
			// Reads in the written order: adults, children, infants, then cabin, journey,
			// departure and destination.
			FlightSearchCriteria criteria = new FlightSearchCriteria();
			criteria.setNumOfAdults(parcel.readInt());
			criteria.setNumOfChildren(parcel.readInt());
			criteria.setNumOfInfants(parcel.readInt());
			criteria.setCabinClass(parcel.readString());
			criteria.setJourneyType(parcel.readString());
			criteria.setDepartureAirportCode(parcel.readString());			
			criteria.setDestinationAirportCode(parcel.readString());
			return criteria;
		}

		@Override
		public FlightSearchCriteria[] newArray(int size)
		{
			// Typed array for callers that unparcel arrays; its elements start as null.
			return new FlightSearchCriteria[size];
		}

	};

}
