/*
 * Holds flights grouped by month: the top list has one entry per monthYear, and each entry lists
 * flight rows with city codes, class, ticket type and miles, all as strings.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SliderItnDTO implements Serializable {
    /**
     * Lists start empty, so an absent key yields an empty list rather than null; an explicit JSON
     * null still replaces it with null.
     */
    public List<ItineraryMonth> itineraryMonth = new ArrayList<ItineraryMonth>();
    /**
     * With no any-setter, Jackson fills this only from a JSON key literally named
     * additionalProperties; other unknown keys are dropped.
     */
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

        @JsonIgnoreProperties(ignoreUnknown=true)
	    public static class ItineraryMonth implements Serializable {
	        public String monthYear;
	        public List<FltDetails> fltDetails = new ArrayList<FltDetails>();
	        public Map<String, Object> additionalProperties = new HashMap<String, Object>();
			    
	        @JsonIgnoreProperties(ignoreUnknown=true)
		    public static class FltDetails implements Serializable {
		        public String toCityCode;
		        public String date;
		        public String travelClass;
		        public String ticketType;
		        public String specialString;
		        public String skyMiles;
		        public String tierMiles;
		        public String fromCityCode;
			    
		    }
		}
}
