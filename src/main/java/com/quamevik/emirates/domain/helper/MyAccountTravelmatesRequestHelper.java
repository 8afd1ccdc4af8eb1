/*
 * Converts travelmate data both ways. createFrom(MyAccountTravelmate, boolean) flattens an entity
 * into an UpdateTravelmateRequestArgument for an add, update or remove request, with blank text
 * sent as "NA" and dates as dd-MMM-yyyy. createFrom(List) turns parsed Skywards travelmates into
 * new entities, trying dd-MMM-yyyy and then dd-MM-yyyy for each date. Only constants are shared,
 * so calls keep no state between them.
 */
package com.quamevik.emirates.domain.helper;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.webservices.UpdateTravelmateRequestArgument;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.LocalDate;

public class MyAccountTravelmatesRequestHelper {
	
	/**
	 * Pattern for outgoing dates and the first try for incoming ones, e.g. "05-Mar-1990".
	 */
	private static final String EMIRATES_DATE_TIME_FORMAT = "dd-MMM-yyyy";
	/**
	 * Numeric-month fallback for incoming dates, e.g. "05-03-1990".
	 */
	private static final String EMIRATES_DATE_TIME_FORMAT_1 = "dd-MM-yyyy";
	
	/**
	 * Operation flag sent with the request; createFrom picks one from the remove argument and the
	 * id.
	 */
	public static final String ADD_FLAG = "A";
	public static final String UPDATE_FLAG = "U";
	public static final String REMOVE_FLAG = "R";
	
    private static final String VALUE_NOT_AVAILABLE = "NA";

	@Inject
	public MyAccountTravelmatesRequestHelper() {}
	
	/**
	 * Null or blank text fields become "NA", missing dates become "NA" because dateToString
	 * returns null, and the passport issue date is always "NA". Throws IllegalArgumentException
	 * when remove is true and the id is null.
	 */
	public UpdateTravelmateRequestArgument createFrom(MyAccountTravelmate myAccountTravelmate, boolean remove) throws UnsupportedEncodingException {
        String title = getValueOrNA(myAccountTravelmate.getTitle());
        String firstName = getValueOrNA(myAccountTravelmate.getFirstName());
        String middleName = getValueOrNA(myAccountTravelmate.getMiddleName());
        String lastName = getValueOrNA(myAccountTravelmate.getLastName());
        String gender = getValueOrNA(myAccountTravelmate.getmGender());
        String relationship = getValueOrNA(myAccountTravelmate.getRelationship());
        String mtNationality = getValueOrNA(myAccountTravelmate.getNatoinality());
        String mtBirthDate = getValueOrNA(dateToString(myAccountTravelmate.getDateOfBirth()));
        String mtEmailId = getValueOrNA(myAccountTravelmate.getEmail());
        String mtPassportNumber = getValueOrNA(myAccountTravelmate.getPassportNumber());
        String mtCountryOfIssue = getValueOrNA(myAccountTravelmate.getCountryOfIssue());
        String mtPassportExpiryDate = getValueOrNA(dateToString(myAccountTravelmate.getPassportExpiryDate()));
        String mtCountryOfResidence = getValueOrNA(myAccountTravelmate.getCountryOfResidence());
        // A blank Skywards number goes out as "0", matching createFrom(List), which leaves a "0"
        // number unset on the way in.
        String mtSkywardNumber = getValueOrZero(myAccountTravelmate.getSkywardsNumber());
        
        String mtPassportIssueDate = "NA";
        
        String mtOperationFlag = ADD_FLAG;
        Integer mtId = 0;
        // Remove takes precedence and sends the existing id with "R"; otherwise a null or 0 id is
        // sent as 0 with "A", and any other id, e.g. 42, is sent as 42 with "U".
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
    
		
		// Arguments are positional and mostly Strings, so a reordering still compiles but puts
		// values in the wrong request fields.
		UpdateTravelmateRequestArgument updateTravelmateRequestArgument = new UpdateTravelmateRequestArgument(title, 
				firstName, 
				middleName, 
				lastName, 
				gender, 
				relationship, 
				mtId, 
				mtNationality, 
				mtBirthDate, 
				mtEmailId, 
				mtPassportNumber, 
				mtCountryOfIssue, 
				mtPassportExpiryDate, 
				mtCountryOfResidence, 
				mtSkywardNumber, 
				mtPassportIssueDate, 
				mtOperationFlag);
		
		return updateTravelmateRequestArgument;
	}
	
    private String getValueOrNA(String value) {
    	// Whitespace-only counts as empty, but other values are returned untrimmed, e.g. " Ms "
    	// stays " Ms ".
    	return (value == null || value.trim().isEmpty())?VALUE_NOT_AVAILABLE:value;
    }

    private String getValueOrZero(String value) {
    	return (value == null || value.trim().isEmpty())?"0":value;
    }
    
    private String dateToString(LocalDate date) {
        // Month text follows the default locale here, whereas the parsing in createFrom(List)
        // forces English.
        return (date != null)?date.toString(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT)):null;
    }
    
	/**
	 * Creates one entity per response travelmate, in list order, skipping none; a null list throws
	 * NullPointerException at the loop.
	 */
	public ArrayList<MyAccountTravelmate> createFrom(List<RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate> mySkywardsTravelmates) {
		ArrayList<MyAccountTravelmate> myAccountTravelmates = new ArrayList<MyAccountTravelmate>();
		
		for (RetrieveMySkywardsDTO.Response.SkywardsDomainObject.Travelmate travelmate : mySkywardsTravelmates) {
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
			// A null or blank birth date is not parsed and stays unset.
			if (travelmate.birthDate != null && ! travelmate.birthDate.trim().equals("") ) {
				String birthDate=null;

				try {
					// Drops every character except letters, digits, '/' and '-', e.g. "
					// 05-Mar-1990." becomes "05-Mar-1990"; a kept slash, as in "05/03/1990", fails
					// both patterns. The English locale below lets "Mar" parse whatever the
					// default locale is.
					birthDate = travelmate.birthDate.replaceAll("[^A-Za-z0-9//-]", "");
					myAccountTravelmate.setDateOfBirth(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT).withLocale(Locale.ENGLISH).parseLocalDate(birthDate));
				} catch (Exception e) {
					// fall back to the numeric month format
					try {
						// Any failure here is swallowed, so a date fitting neither pattern leaves
						// the date of birth unset.
						myAccountTravelmate.setDateOfBirth(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT_1).parseLocalDate(birthDate));
					} catch (Exception e2) {
						
					}
				}
				
				
				
			}
			myAccountTravelmate.setPassportNumber(travelmate.passportNumber);
			if (travelmate.passportExpiryDate != null && ! travelmate.passportExpiryDate.trim().equals("")) {
				String passportExpiryDate=null;
				try {
					// Same clean-then-two-pattern parse as the birth date; a value fitting neither
					// leaves the expiry date unset.
					passportExpiryDate = travelmate.passportExpiryDate.replaceAll("[^A-Za-z0-9//-]", "");
					myAccountTravelmate.setPassportExpiryDate(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT).withLocale(Locale.ENGLISH).parseLocalDate(passportExpiryDate));
				} catch (Exception e) {
					try {
						myAccountTravelmate.setPassportExpiryDate(DateTimeFormat.forPattern(EMIRATES_DATE_TIME_FORMAT_1).parseLocalDate(passportExpiryDate));
					} catch (Exception e2) {

					}
				}

			}
			myAccountTravelmate.setCountryOfResidence(travelmate.countryOfResidence);
			
			myAccountTravelmates.add(myAccountTravelmate);
		}
		
		return myAccountTravelmates;
	}
}
