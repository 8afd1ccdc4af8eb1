/*
 * Maps the branded search response envelope and reaches the result through
 * response.flyDomainObject.brandedPowRes. Any level missing from the JSON stays null, so callers
 * check each step before reading BrandedPowResDTO fields.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBrandedPowSearchResultDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public FlyDomainObject flyDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {

			public BrandedPowResDTO brandedPowRes;
		}
	}

}
