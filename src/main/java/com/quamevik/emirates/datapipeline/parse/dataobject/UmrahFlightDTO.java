/*
 * Maps an Umrah flight reply that has separate error and response fields, giving either an
 * errorCode with an errorMessage, or a pax array with per-passenger sta values under
 * response.myTripsDomainObject.umrahFlightResponseObj.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class UmrahFlightDTO extends BaseResponseDTO {
	public Error error;
	public Response response;
	
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Error {
		public String errorMessage;
		public String errorCode;
	}
	
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		public MyTripsDomainObject myTripsDomainObject;
		
		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class MyTripsDomainObject {
			/**
			 * The JSON key is umrahFlightResponseObj, taken from this field name rather than the
			 * type name.
			 */
			public UmrahFlightObj umrahFlightResponseObj;
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class UmrahFlightObj {
				public Pax[] pax;
				/**
				 * sta appears here and on each Pax, and both are ints that read 0 when absent.
				 */
				public int sta;
				
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class Pax {
					public int ref;
					public int sta;
				}
			}
		}
	}

}
