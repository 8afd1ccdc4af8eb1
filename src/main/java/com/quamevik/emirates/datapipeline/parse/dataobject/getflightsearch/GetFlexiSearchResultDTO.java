package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * this class holds the mapped data from the API Response for Flexi Search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetFlexiSearchResultDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {

			public FlexiRes flexiRes;

		}

		/**
		 * Path is response.flyDomainObject.flexiRes. Each level stays null when its key is missing
		 * from the JSON.
		 */
		public FlyDomainObject flyDomainObject;
	}

}
