/*
 * Maps a flight-status alert subscription reply to an array of entries, each holding the push and
 * mobile/email alert values as strings.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

public class SubscribeToFSAlertsDTO extends BaseResponseDTO {

	public Response response;
	
	public static class Response{
		
		public MyTripsDomainObject myTripsDomainObject;
		
		public static class MyTripsDomainObject{
			public SubscribeFlightStatusAlerts[] subscribeFlightStatusAlerts;
			
			public static class SubscribeFlightStatusAlerts{
				public String pushAlert;
				public String mobileEmailAlert;
			}
			
		}
	}
}
