/*
 * Maps travelmates between MyAccountTravelmate entities and the travelmate service.
 * createFrom(MyAccountTravelmate, boolean) fills an UpdateTravelmateRequestArgument with "NA" for
 * blanks, "0" for a blank Skywards number and an add, update or remove flag, while
 * createFrom(List) builds one entity per parsed Skywards travelmate. Dates go out as dd-MMM-yyyy
 * and are read back through the same pattern. Only constants are held, so calls share no state.
 */
package com.quamevik.emirates.domain.helper;

import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.webservices.UpdateTravelmateRequestArgument;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDate;

/**
 * Same mapping as MyAccountTravelmatesRequestHelper, except incoming dates are parsed only as
 * dd-MMM-yyyy, with surrounding spaces removed.
 */
public class MyTripsTravelmatesRequestHelper {
	
	/**
	 * Used by dateToString and by both incoming date parses, e.g. "05-Mar-1990".
	 */
	private static final String EMIRATES_DATE_TIME_FORMAT = "dd-MMM-yyyy";
	
	/**
	 * Request operation flags, chosen in createFrom from the remove argument and the id.
	 */
	public static final String ADD_FLAG = "A";
	public static final String UPDATE_FLAG = "U";
	public static final String REMOVE_FLAG = "R";
	
    private static final String VALUE_NOT_AVAILABLE = "NA";

	@Inject
	public MyTripsTravelmatesRequestHelper() {}
	
	/**
	 * Throws IllegalArgumentException for a remove without an id; the passport issue date is
	 * always sent as "NA".
	 */
	public UpdateTravelmateRequestArgument createFrom(MyAccountTravelmate myAccountTravelmate, boolean remove) throws UnsupportedEncodingException {
        String title = getValueOrNA(myAccountTravelmate.getTitle());
        String firstName = getValueOrNA(myAccountTravelmate.getFirstName());
        String middleName = getValueOrNA(myAccountTravelmate.getMiddleName());
        String lastName = getValueOrNA(myAccountTravelmate.getLastName());
        String gender = getValueOrNA(myAccountTravelmate.getmGender());
        String relationship = getValueOrNA(myAccountTravelmate.getRelationship());
        String mtNationality = getValueOrNA(myAccountTravelmate.getNatoinality());
        // A null date gives null from dateToString, hence "NA"; 1990-03-05 gives "05-Mar-1990"
        // when the default locale uses English month names.
        String mtBirthDate = getValueOrNA(dateToString(myAccountTravelmate.getDateOfBirth()));
        String mtEmailId = getValueOrNA(myAccountTravelmate.getEmail());
        String mtPassportNumber = getValueOrNA(myAccountTravelmate.getPassportNumber());
        String mtCountryOfIssue = getValueOrNA(myAccountTravelmate.getCountryOfIssue());
        String mtPassportExpiryDate = getValueOrNA(dateToString(myAccountTravelmate.getPassportExpiryDate()));
        String mtCountryOfResidence = getValueOrNA(myAccountTravelmate.getCountryOfResidence());
        // A blank Skywards number is sent as "0" rather than "NA".
        String mtSkywardNumber = getValueOrZero(myAccountTravelmate.getSkywardsNumber());
        
        String mtPassportIssueDate = "NA";
        
        String mtOperationFlag = ADD_FLAG;
        Integer mtId = 0;
        // Remove wins: id 7 with remove true is sent as 7 with "R". Without remove, a null or 0 id
        // is sent as 0 with "A", and id 7 as 7 with "U".
        if (remove) {	
        	// Only null is rejected; an id of 0 passes and is sent as 0 with "R".
        	if (myAccountTravelmate.getId() == null)
        		throw new IllegalArgumentException("Travelmate to be deleted must have filled id field to identify it");
        	mtId = myAccountTravelmate.getId();
            mtOperationFlag = REMOVE_FLAG;
        } else if (myAccountTravelmate.getId() == null || myAccountTravelmate.getId() == 0) { 
        	mtId = 0;
        	mtOperationFlag =  ADD_FLAG;
        } else {
        	mtId = myAccountTravelmate.getId();
        	mtOperationFlag = UPDATE_FLAG;
        }
     
		// Arguments are positional and mostly Strings, so swapping two still compiles but fills
		// the wrong request fields.
		UpdateTravelmateRequestArgument updateTravelmateRequestArgument = new UpdateTravelmateRequestArgument(title, firstName, middleName, lastName, gender, relationship, 
				mtId, mtNationality, mtBirthDate, mtEmailId, mtPassportNumber, mtCountryOfIssue, mtPassportExpiryDate, mtCountryOfResidence, mtSkywardNumber, mtPassportIssueDate, mtOperationFlag);
		
		
		return updateTravelmateRequestArgument;
	}
	
    private String getValueOrNA(String value) {
    	// Whitespace-only counts as empty; any other value is returned untrimmed.
    	return (value == null || value.trim().isEmpty())?VALUE_NOT_AVAILABLE:value;
    }

    private String getValueOrZero(String value) {
    	return (value == null || value.trim().isEmpty())?"0":value;
    }
    
    private String dateToString(LocalDate date) {
        // Month text uses the default locale here, while parsing sets English.
        return (date != null)?date.toString(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT)):null;
    }
    
	/**
	 * One entity per input entry, in order; a null list throws NullPointerException at the loop.
	 */
	public ArrayList<MyAccountTravelmate> createFrom(List<com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate> mySkywardsTravelmates) {
		ArrayList<MyAccountTravelmate> myAccountTravelmates = new ArrayList<MyAccountTravelmate>();
		
		for (com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate travelmate : mySkywardsTravelmates) {
			MyAccountTravelmate myAccountTravelmate = new MyAccountTravelmate();
			
			// A null or "0" Skywards number leaves the entity's number unset.
			if (travelmate.skywardNumber != null && ! travelmate.skywardNumber.equals("0"))
				myAccountTravelmate.setSkywardsNumber(travelmate.skywardNumber);

			myAccountTravelmate.setTitle(travelmate.title);
			myAccountTravelmate.setFirstName(travelmate.firstName);
			myAccountTravelmate.setMiddleName(travelmate.middleName);
			myAccountTravelmate.setLastName(travelmate.lastName);
			myAccountTravelmate.setId(travelmate.travelMateId);
			myAccountTravelmate.setmGender(travelmate.gender);
			myAccountTravelmate.setCountryOfIssue(travelmate.countryOfIssue);
			myAccountTravelmate.setRelationship(travelmate.relationship);
			myAccountTravelmate.setNatoinality(travelmate.nationality);
			myAccountTravelmate.setEmail(travelmate.emailId);
			// A null or blank birth date skips parsing; " 05-Mar-1990 " parses, while "05-03-1990"
			// fails and leaves the date unset.
			if (travelmate.birthDate != null && ! travelmate.birthDate.trim().equals("") ) {
				try {
					// Surrounding spaces are removed and English month names are used. On
					// IllegalArgumentException the date stays unset; any other exception
					// propagates.
					myAccountTravelmate.setDateOfBirth(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT).withLocale(Locale.ENGLISH).parseLocalDate(travelmate.birthDate.trim()));
				} catch (IllegalArgumentException e) {
					
				}
				
				
			}
			myAccountTravelmate.setPassportNumber(travelmate.passportNumber);
			if (travelmate.passportExpiryDate != null && ! travelmate.passportExpiryDate.trim().equals("")) {
				try {
					// Same trimmed, English, single-pattern parse as the birth date, with the same
					// outcome on failure.
					myAccountTravelmate.setPassportExpiryDate(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT).withLocale(Locale.ENGLISH).parseLocalDate(travelmate.passportExpiryDate.trim()));
				} catch (IllegalArgumentException e) {

				}
					
			}
			myAccountTravelmate.setCountryOfResidence(travelmate.countryOfResidence);
			
			myAccountTravelmates.add(myAccountTravelmate);
		}
		
		// The list has exactly as many entries as the input.
		return myAccountTravelmates;
	}
}
