/*
 * Gathers the data the trip detail list needs: the TripDetails wrapper, the trip's flights,
 * chauffeur entries, hold-booking tax details, and the flights chosen for chauffeur pickup and
 * drop-off. Nothing is derived here; each setter stores its argument by reference and the matching
 * getter returns it. The two chauffeur availability counts start at -1, and the chauffeur flag
 * starts false.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Chauffer;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.HoldBookingTaxDetails;

public class TripDetailListData
{

	private boolean hasChauffeur;
	/**
	 * Starting at -1 keeps a count that was never set apart from a real count of zero; the
	 * drop-off count follows the same rule.
	 */
	private int noOfChauffeursAvailableForPickUp = -1;
	private int noOfChauffeursAvailableForDropOff = -1;
    /**
     * @return the hasChauffeur
     */
    public boolean hasChauffeur() {
        return hasChauffeur;
    }

    /**
     * @param hasChauffeur the hasChauffeur to set
     */
    public void hasChauffeur(boolean hasChauffeur) {
        // Shares its name with the getter above and differs only by taking a boolean, so the
        // argument decides which of the two is called.
        this.hasChauffeur = hasChauffeur;
    }

    /**
     * @return the noOfChauffeursAvailableForPickUp
     */
    public int getNoOfChauffeursAvailableForPickUp() {
        return noOfChauffeursAvailableForPickUp;
    }

    /**
     * @param noOfChauffeursAvailableForPickUp the noOfChauffeursAvailableForPickUp to set
     */
    public void setNoOfChauffeursAvailableForPickUp(
            int noOfChauffeursAvailableForPickUp) {
        this.noOfChauffeursAvailableForPickUp = noOfChauffeursAvailableForPickUp;
    }

    /**
     * @return the noOfChauffeursAvailableForDropOff
     */
    public int getNoOfChauffeursAvailableForDropOff() {
        return noOfChauffeursAvailableForDropOff;
    }

    /**
     * @param noOfChauffeursAvailableForDropOff the noOfChauffeursAvailableForDropOff to set
     */
    public void setNoOfChauffeursAvailableForDropOff(
            int noOfChauffeursAvailableForDropOff) {
        this.noOfChauffeursAvailableForDropOff = noOfChauffeursAvailableForDropOff;
    }

    /**
     * Presentation wrapper for the trip, read through getTrip.
     */
    private TripDetails mTripDetails;
    
    /**
     * @return the mTripDetails
     */
    public TripDetails getTrip() {
        return mTripDetails;
    }

    /**
     * Arrays are stored without copying, so later changes to the caller's array show through
     * getFlights; the chauffeur array set below behaves the same way.
     */
    private FlightDetails[] mFlightDetails;
    
    /**
     * @param tripDetails the mTripDetails to set
     */
    public void setTripDetails(TripDetails tripDetails)
    {
    	mTripDetails = tripDetails;
    }

    /**
     * @return the mFlightDetails
     */
    public FlightDetails[] getFlights() {
        return mFlightDetails;
    }

    /**
     * @param flightDetails the mFlightDetails to set
     */
    public void setFlightDetails(FlightDetails[] flightDetails) {
        this.mFlightDetails = flightDetails;
    }
    
    public void setChaufferDetails(Chauffer[] chaufferDetails)
    {
    	this.mChauffeurDetails = chaufferDetails;
    }
    
    /**
     * @return the mChauffeurDetails
     */
    public Chauffer[] getChauffeurDetails() {
        return mChauffeurDetails;
    }
   
    public HoldBookingTaxDetails getHoldBookingTaxDetails() {
    	return mHoldBookingTaxDetails;
    }
    
    private Chauffer[] mChauffeurDetails;

    private HoldBookingTaxDetails mHoldBookingTaxDetails;

	/**
	 * Pickup and drop-off flights are held apart from the flight array, and each stays null until
	 * its setter runs.
	 */
	private FlightDetails pickupFlight;

	private FlightDetails dropOffFlight;
	
	public void setHoldBookingTaxDetails(HoldBookingTaxDetails  holdBookingTaxDetails)
	{
        
		mHoldBookingTaxDetails = holdBookingTaxDetails;
	}
	
	public FlightDetails getPickupFlight() {
		return pickupFlight;
	}
	public void setPickupFlight(FlightDetails pickupFlight) {
		this.pickupFlight = pickupFlight;
	}
	public FlightDetails getDropOffFlight() {
		return dropOffFlight;
	}
	public void setDropOffFlight(FlightDetails dropOffFlight) {
		this.dropOffFlight = dropOffFlight;
	}
	
	
	
}
