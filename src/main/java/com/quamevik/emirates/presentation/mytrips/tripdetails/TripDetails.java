/*
 * Presents one trip from a parsed booking record to the trip screens. Beyond the record it may
 * hold one chosen flight, the flights of a trip segment, a PNR and a trip id; when those are set,
 * the getters prefer them over the record's own values. Most getters otherwise fall back to the
 * first flight of the record. Airport codes become city names and images through the injected
 * TridionTripsUtils, and the trip label text comes from ITridionManager. Both parametrized
 * constructors fill these through EmiratesModule, and the no-argument constructor throws.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.text.Spannable;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.BookingTypeMap;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails.PaxInfo;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Locale;

import javax.inject.Inject;

public class TripDetails 
{
    /**
     * Tridion key for the label that getTripName appends after a resolved city name.
     */
    private static final String TRIDION_KEY_MYTRIPS_TRIP_LABEL = "myTrips.ekToolBar.trip";
   
    @Inject protected TridionTripsUtils mTridionTripsUtils;
    @Inject protected ITridionManager mTridionManager;
    
    private static final String SPACED_OUT_CHEVRON = " > ";
   
    /**
     * When set, segment flights take precedence in getTripDepartureCityCode and getTripStartDate,
     * ahead of the single flight and the record.
     */
    private FlightDetails[] mFlightsInTripSegment = null;
    
    private FlightDetails mFlightDetails = null;
    private RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails mTripDetails = null;
    private String mPnr = null;
    private String mTripId = null;
    
    public TripDetails()
    {
        throw new RuntimeException("Please use parametrized constructor");
    }
    
    public TripDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails) {
    	 // Injection runs before any getter can run, because the city, image and name getters go
    	 // through the injected fields.
    	 EmiratesModule.getInstance().inject(this);
    	
    	mTripDetails = tripDetails;
    }
    
    public String getLastName  () {
    	// Returns null when no record is set, while most other getters dereference the record
    	// without checking it.
    	return mTripDetails != null ? mTripDetails.lastName : null;
    }
    
    public void setTripDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails) 
    {
    	mTripDetails = tripDetails;
    }
    
    public TripDetails(RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails tripDetails,FlightDetails flightDetails, FlightDetails[] flightsInTripSegment, String pnr, String tripId)
    {
        EmiratesModule.getInstance().inject(this);
        mFlightDetails = flightDetails; 
        mPnr = pnr;
        mTripId = tripId;
        mTripDetails = tripDetails;
        mFlightsInTripSegment = flightsInTripSegment;
    }
    public String getTripDuration() throws Exception
    {
        // Uses the chosen flight's duration when there is one, otherwise the first flight in the
        // record.
        String duration = mFlightDetails == null ? mTripDetails.tripsFlightDetails[0].duration : mFlightDetails.duration;
        
        return duration;
                
    }
    
    /**
     * @return the booking type for PTKT or LTKT bookings, otherwise an empty string
     */
    public String getTripSpecialInfoField()
    {
    	// Booking type "X" with isPTKT or isLTKT true returns "X"; with both flags false, or a
    	// null booking type, it returns an empty string.
    	return mTripDetails.bookingType != null && (mTripDetails.bookingTypeMap.isPTKT || mTripDetails.bookingTypeMap.isLTKT) ? mTripDetails.bookingType : "";
    }
    
    /**
     * @return the booking type, unchecked
     */
    public String getBookingType()
    {
    	return mTripDetails.bookingType;
    }
   

    public BookingTypeMap getBookingTypeMap() 
    {
        return mTripDetails.bookingTypeMap;
    }

    public String getHoldBookingExpiryTime() {
        return mTripDetails.holdBookingExpiryTime;
    }

    public String getBookingReference()
    {
    	// A PNR given to the constructor overrides the record's own PNR.
    	return mPnr == null ? mTripDetails.pnr : mPnr;
    }

	public String getTripDepartureCity()
	{
		// City of the first flight's departure airport, or an empty string when no record is set.
		return mTripDetails != null ? mTridionTripsUtils.getCityNameFromAirportCode(mTripDetails.tripsFlightDetails[0].deptDestination) : "";
	}
	
	public String getTripDepartureCityCode()
	{
		String ret = "";
		
		// Checks the segment's first flight, then the chosen flight, then the record's first
		// flight, and returns an empty string when all three are null.
		if(mFlightsInTripSegment != null)
		{
			ret = mFlightsInTripSegment[0].deptDestination;
		}
		else
		{
			if(mFlightDetails != null)
			{
			    ret = mFlightDetails.deptDestination;
			}
			else
			if(mTripDetails != null)
			{
				ret = mTripDetails.tripsFlightDetails[0].deptDestination;
			}
		}
		return ret;
		
	}
    /**
     * Returns the arrival airport code of the first flight in the trip.
     *
     * @return String
     */
    private String resolveArrivalDestination() {
        // Reads the first flight's arrival, so with several flights this is the first stop rather
        // than the final arrival.
        return mTripDetails != null ? mTripDetails.tripsFlightDetails[0].arrivalDestination : "";
    }
    
    public String getTripDepartureDate()
    {
        return mTripDetails != null ? mTripDetails.tripsFlightDetails[0].tripStartDate : "";
    }
    
    public String getORC() {
    	
    	if (mTripDetails == null) {
    		throw new RuntimeException("Trip detail obj is null");
    	}
    	
    	return mTripDetails.orc;
    }
    
    public String getRLC() {
    	
    	if (mTripDetails == null) {
    		throw new RuntimeException("Trip detail obj is null");
    	}
    	
    	return mTripDetails.rlc;
    }
    
    public String isRCV() {
    	
    	if (mTripDetails == null) {
    		throw new RuntimeException("Trip detail obj is null");
    	}
    	
    	return mTripDetails.isRcv;
    }
    
    
    public String getTripBookingRef()
    {
    	return mTripDetails != null ? mTripDetails.pnr : "";
    }
    
    public String getTripArivalDate()
    {
    	int index = 0;
    	String tripDate = "";
    	
    	if (mTripDetails != null)
    	{
        	// Takes the end date of the last flight; an empty flight array gives index -1, and
        	// reading it throws ArrayIndexOutOfBoundsException.
        	index = mTripDetails.tripsFlightDetails.length - 1 ;
        	tripDate = mTripDetails.tripsFlightDetails[index].tripEndDate;
    	}
        return tripDate;
    }
    
    public String getTripDestinationCity()
    {
        String tripDestCity = "";
        if(mTripDetails != null)
        {
            String arrivalDestination = resolveArrivalDestination(); 
            tripDestCity = mTridionTripsUtils.getCityNameFromAirportCode(arrivalDestination);
        }
        return tripDestCity;
    }



   
    public Spannable getTripDate(Locale locale) {
        Spannable date;
        //if no flight details, take the data from trip details
        if(mFlightDetails == null)
        {
        	date = DateUtils.getPresentationFormattedDate(mTripDetails.tripsFlightDetails[0].tripStartDate, locale, true);
        }
        else
        {
            date = DateUtils.getPresentationFormattedDate(mFlightDetails.tripStartDate, locale, true);
        }
        return date;
    }

    public String getTripStartDate()
	{
		String tripDate;
		// Uses the same precedence as getTripDepartureCityCode, except that with no segment and no
		// flight it reads the record without a null check.
		tripDate = mFlightsInTripSegment != null ? mFlightsInTripSegment[0].tripStartDate : (mFlightDetails == null ? mTripDetails.tripsFlightDetails[0].tripStartDate : mFlightDetails.tripStartDate);
		
		return tripDate;
	}
    
    public String getTripEndDate()
    {
        // Unlike getTripStartDate, this ignores the segment flights.
        return mFlightDetails != null ? mFlightDetails.tripEndDate : mTripDetails.tripsFlightDetails[0].tripEndDate ;
    }

    public String getDestinationCity() {
        String destinationCity = null;
       
        if(mFlightDetails == null)
        {
        	destinationCity =  mTridionTripsUtils.getCityNameFromAirportCode(mTripDetails.tripsFlightDetails[0].arrivalDestination);
        }
        //If the arrival code has no city name, fall back to the departure city
        else
        {
        	destinationCity = mTridionTripsUtils.getCityNameFromAirportCode(mFlightDetails.arrivalDestination);
        	// When the lookup returns the arrival code unchanged (compared ignoring case), for
        	// example "ABC" giving "ABC", the departure city is used instead.
        	if(destinationCity.equalsIgnoreCase(mFlightDetails.arrivalDestination))
        	{
        		destinationCity = mTridionTripsUtils.getCityNameFromAirportCode(mFlightDetails.deptDestination);
        	}
        }
        
        return destinationCity;
    }

    public String getDepartureCity() {
        String destinationCity = null;
        if(mFlightDetails == null)
        {
        	destinationCity =  mTridionTripsUtils.getCityNameFromAirportCode(mTripDetails.tripsFlightDetails[0].deptDestination);
        }
        else
        {
        	destinationCity =  mTridionTripsUtils.getCityNameFromAirportCode(mFlightDetails.deptDestination);
        }
        
        return destinationCity;
    }

	public String getTripImageUrl() 
	{
		FlightDetails flightDetails = mFlightDetails;
		if(mFlightDetails == null)
		{
			flightDetails = mTripDetails.tripsFlightDetails[0];
		}
		
		// Tries the arrival airport first; an empty string from the lookup sends it to the
		// departure airport.
		String imageUrl = mTridionTripsUtils.getImageUrl(flightDetails.arrivalDestination);
		
		if(imageUrl.length() == 0)
		{
			imageUrl = mTridionTripsUtils.getImageUrl(flightDetails.deptDestination);
		}
		
		return imageUrl;
	}

	public String getTripId()
	{
	    // With no trip id given to the constructor, the record's numeric trip id is turned into
	    // text.
	    return mTripId == null ? Integer.toString(mTripDetails.tripId) : mTripId;
	}

	public String getTripName()
	{
	    String tripName = "";
	    if(mTripDetails != null)
	    {
	        tripName = mTridionTripsUtils.getCityNameFromAirportCode(mTripDetails.tripName);
	        // If the lookup gives text different from tripName, the trip label is appended after a
	        // space; if it gives the same text back, the name is left bare.
	        if(!mTripDetails.tripName.equalsIgnoreCase(tripName)){
	        	 tripName = tripName+" "+ mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_TRIP_LABEL);
	        }
	    }
	    return tripName;
	}
	
	
    public RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails getmTripDetails() {
        return mTripDetails;
    }
    
	public String getTripSummary()
	{
		if(mTripDetails == null)
		{
			throw new RuntimeException("Trip object is null");
		}
		
		StringBuilder sb = new StringBuilder();
		
		// Flights A→B and B→C give "A > B > C": each departure is appended with a chevron before
		// every one after the first, and the last flight adds its arrival.
		if(mTripDetails.tripsFlightDetails.length > 1)
		{
			for(int i = 0; i <mTripDetails.tripsFlightDetails.length; i++)
			{
				FlightDetails flightDetails = mTripDetails.tripsFlightDetails[i];
				
				if(i != 0)
				{
					sb.append(SPACED_OUT_CHEVRON);
				}
				sb.append(flightDetails.deptDestination);
				
				if(i == mTripDetails.tripsFlightDetails.length -1)
				{
					sb.append(SPACED_OUT_CHEVRON);
					sb.append(flightDetails.arrivalDestination);
				}
			}
		}
		else
		{
			 // One flight gives "A > B"; an empty array also reaches this branch, and reading
			 // element 0 throws.
			 FlightDetails flightDetails = mTripDetails.tripsFlightDetails[0];
			 sb.append(flightDetails.deptDestination);
			 sb.append(SPACED_OUT_CHEVRON);
			 sb.append(flightDetails.arrivalDestination);
		}
		
		
		return sb.toString();
	}

	public String getImageUrl() {
		return mTridionTripsUtils.getImageUrl(mTripDetails.tripImage);
	}
	/**
	 * Stops at the first flight in the segment that has check-in open and reports whether any
	 * passenger on it has not yet checked in; later flights are not examined, and the result is
	 * false with no segment or no open flight.
	 */
	public boolean isCheckInOpenForAnyFlightInTripSegment() {
		
		if(mFlightsInTripSegment != null)
		{
			for (FlightDetails flightDetails : mFlightsInTripSegment) {
				if(flightDetails.ischeckIn)
				{
					boolean noOfPassengersRemainingForCheckIn = false;
					for (PaxInfo paxInfo : flightDetails.tripFlightPaxList) {
						
						if(!new TripUtils().isPassengerCheckedIn(paxInfo))
						{
							noOfPassengersRemainingForCheckIn = true;
						}
					}
					
					return noOfPassengersRemainingForCheckIn;
				}
			}
		}
		return false;
	}

}
