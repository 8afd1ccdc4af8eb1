/*
 * Maps a JSON response with a trips section and a payment-gateway section, letting Jackson fill
 * public fields and drop unknown keys at each level.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveCPGDataDTO extends BaseResponseDTO{
	
	public Response response;
	
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		public TripsDomainObject tripsDomainObject;
		public FlyDomainObject flyDomainObject;
		 
		/**
		 * Declares no fields of its own: the trips JSON binds to those inherited from
		 * RetrievePnrDTO's trips class, so both responses share one shape.
		 */
		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class TripsDomainObject extends RetrievePnrDTO.Response.MyTripsDomainObject{
		}
		
		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {
			public PaymentGatewayResponse paymentGatewayResponse;
			
			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class PaymentGatewayResponse {
				public PaymentResDetailInfo  paymentResDetailInfo;
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class PaymentResDetailInfo {
					/**
					 * booking and pnr are kept as raw strings.
					 */
					public String booking;
					public String pnr;
				}
			}
		}
	}
}
