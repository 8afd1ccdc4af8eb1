/*
 * Maps a currency conversion response down to one converted amount at
 * response.flyDomainObject.currencyConvertedAmt.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveCurrencyConverterDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public FlyDomainObject flyDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {

			/**
			 * This is a primitive double, so a missing amount reads as 0.0 rather than null.
			 */
			public double currencyConvertedAmt;
		}
	}

}
