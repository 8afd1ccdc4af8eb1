/*
 * Maps the reply to an update of a Skywards profile's additional contacts. A result block under
 * response.skywardsDomainObject.updateProfileVO reports the outcome next to the contact list sent
 * back. The list reuses the AdditionalContact type from SkywardsProfileDTO, so changing that type
 * changes what this reply accepts.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The Class UpdateAdditionalContactsDTO.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateAdditionalContactsDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public SkywardsDomainObject skywardsDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class SkywardsDomainObject {

			public UpdateProfileVO updateProfileVO;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class UpdateProfileVO {

				public AdditionalContactWsResult additionalContactWsResult;
				public SkywardsProfileDTO.AdditionalContacts.AdditionalContact[] additionalContactVOs;

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class AdditionalContactWsResult {

					public Integer errorNumber;
					public String exType;
					public String extraInfo;

					/**
					 * A boxed Boolean is null when absent, so test it for null before unboxing.
					 */
					public Boolean isSuccess;

					public String message;
				}
			}
		}
	}
}
