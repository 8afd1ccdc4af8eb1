/*
 * Maps a reward rules response to one string at response.flyDomainObject.rewardRules, left null
 * when the property is missing.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetRewardRulesDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		public FlyDomainObject flyDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {

			/**
			 * Kept as one opaque string, and any structure inside it is not parsed here.
			 */
			public String rewardRules;

		}
	}
}
