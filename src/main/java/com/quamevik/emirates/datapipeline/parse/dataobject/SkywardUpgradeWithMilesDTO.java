/*
 * Reads only the success flag of an upgrade-with-miles reply, nested under response,
 * myTripsDomainObject and skywardsUpgrade; ignoreUnknown drops every other key.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SkywardUpgradeWithMilesDTO extends BaseResponseDTO {
	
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
			        /**
			         * A missing status stays false, so absence cannot be told apart from failure.
			         */
			        public boolean status;
			        
		        }
			}
		}
}
