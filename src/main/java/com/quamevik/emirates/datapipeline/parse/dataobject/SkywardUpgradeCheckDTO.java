/*
 * Maps the JSON reply of a Skywards upgrade check, through response, myTripsDomainObject and
 * skywardsUpgrade, to the ticket details, errors, a status flag and per-flight availability.
 * Unknown keys are ignored at every level. The nested Error and Flight classes are also used by
 * SkywardMilesTaxDTO, so edits here affect that parse as well.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SkywardUpgradeCheckDTO extends BaseResponseDTO {
    public  Response response;
    public String status;

        @JsonIgnoreProperties(ignoreUnknown=true)
	    public static class Response {
	    	public MyTripDomainObject myTripsDomainObject;
	   
	    	@JsonIgnoreProperties(ignoreUnknown=true)
		    public static class MyTripDomainObject {
		        public SkywardsUpgrade skywardsUpgrade;
			    
		        @JsonIgnoreProperties(ignoreUnknown=true)
			    public static class SkywardsUpgrade {
			        public String eTicketNumber;
			        public String eTicketPsgnName;
			        /**
			         * Error has no fields, so each entry in errors deserializes to an empty object
			         * and only the count of errors survives.
			         */
			        public Error[] errors;
			        public boolean status;
			        /**
			         * Keyed by the property names of the JSON object; the field stays null when
			         * the key is absent.
			         */
			        public Map<String, Flight> mybAvailability;
			        
			        @JsonIgnoreProperties(ignoreUnknown=true)
			        public static class Error implements Serializable {
			    	
			        }
			    
			        @JsonIgnoreProperties(ignoreUnknown=true)
			        public static class Flight implements Serializable {
			        	public String departureTime;
			        	public int itinSequenceNumber;
			        	public String flightNumber;
			        	/**
			        	 * Primitive booleans and itinSequenceNumber default to false and 0 when
			        	 * their keys are missing.
			        	 */
			        	public boolean isSelected;
			        	public boolean availability;
			        	public String reasonCode;
			        	public String host;
			        	public String nbr;
			            public String departureDestination;
			            public String arrivalTime;
			            public String departureDate;
			            public String arrivalDestination;
			            public String arrivalDate;
			            public String acc;
			            public String accQty;
			            public String flightClass;
			            public String upgradeClass;
			            public boolean doubleUpgrade;
			    
			        }
		}}}
}
