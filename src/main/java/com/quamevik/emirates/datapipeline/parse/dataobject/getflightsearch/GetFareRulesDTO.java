/*
 * Maps a fare rules response to response.flyDomainObject.fareRules, which pairs a response header
 * with an array of details. Each detail carries a fare basis code, an origin and a destination. It
 * also lists typed rules whose text comes as an array of lines, plus a free-form sfr object.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 
 * Maps response for Get Fare Rules
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetFareRulesDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public FlyDomainObject flyDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {
			public FareRules fareRules;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class FareRules {

				public FareRulesDetail[] fareRules;

                public ResHeader resHeader;

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class ResHeader {

                    public String responseCode;
                    public String uid;
					public String source;
				}

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class FareRulesDetail {

					public String fareBasisCode;
					public Rules[] rules;
					public String destinationLocation;
					public String originLocation;
					/**
					 * Bound as an untyped map, so nested JSON becomes maps, lists, strings,
					 * numbers and booleans, and readers must cast values themselves.
					 */
					public Map<String, Object> sfr;

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class Rules {
						public String ruleType;
						public Rule rule;

						@JsonIgnoreProperties(ignoreUnknown = true)
						public static class Rule {
							/**
							 * Rule text arrives as separate strings, and joining them is left to
							 * the caller.
							 */
							public String[] text;
						}
					}
				}
			}
		}
	}

}
