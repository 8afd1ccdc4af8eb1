/*
 * Maps a change-password reply to response.skywardsDomainObject.changePassResponse. Every result
 * field is a String, isSuccess and errorNumber included, so callers compare text instead of
 * testing a Boolean or Integer as the other update replies allow.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The Class UpdatePasswordDTO.
 * 
 */

public class UpdatePasswordDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public class Response {

		public SkywardsDomainObject skywardsDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public class SkywardsDomainObject {

			public ChangePassResponse changePassResponse;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public class ChangePassResponse {

				public String message;

				public String isSuccess;

				public String exType;

				public String errorNumber;

				public String extraInfo;
			}
		}
	}
}
