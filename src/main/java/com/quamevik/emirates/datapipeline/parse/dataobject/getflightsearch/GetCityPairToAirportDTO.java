/*
 * Maps a city-pair lookup to response.flyDomainObject.cityPairResVo. It holds destAirpotCode as a
 * plain string array, plus an interline flag.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.getflightsearch;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCityPairToAirportDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {
		public FlyDomainObject flyDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class FlyDomainObject {
			public CityPairResVo cityPairResVo;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class CityPairResVo {
				public String[] destAirpotCode;
				/**
				 * This is a primitive, so a missing flag binds as false. Binding uses the JSON
				 * name isOriginInterline exactly as written.
				 */
				public boolean isOriginInterline;
			}
		}
	}
}
