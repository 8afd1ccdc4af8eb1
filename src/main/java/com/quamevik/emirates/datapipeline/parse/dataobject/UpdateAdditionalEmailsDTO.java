/*
 * Maps the reply to an update of a Skywards profile's additional emails. The outcome comes from
 * additionalEmailWsResult, and the emails sent back are additionalEmailVOs, whose element type is
 * shared with SkywardsProfileDTO and so tracks any change made there.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The Class UpdateAdditionalEmailsDTO.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateAdditionalEmailsDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public SkywardsDomainObject skywardsDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class SkywardsDomainObject {

			public UpdateProfileVO updateProfileVO;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class UpdateProfileVO {

				public AdditionalEmailWsResult additionalEmailWsResult;

				public SkywardsProfileDTO.AdditionalEmails.AdditionalEmail[] additionalEmailVOs;

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class AdditionalEmailWsResult {

					public Integer errorNumber;

					public String exType;

					public String extraInfo;

					/**
					 * A boxed Boolean is null when the key is absent, so unboxing it without a
					 * check throws.
					 */
					public Boolean isSuccess;

					public String message;
				}
			}
		}
	}
}
