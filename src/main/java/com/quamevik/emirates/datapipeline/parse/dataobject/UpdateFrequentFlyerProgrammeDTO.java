/*
 * Maps the reply to an update of frequent-flyer alias cards: response carries an isUpdate flag and
 * skywardsDomainObject.updateAliasCardsVO, which holds a wsiResult outcome block and the returned
 * cards wrapped in arrayOfAliasCard.aliasCard.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The Class UpdateFrequentFlyerProgrammeDTO.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateFrequentFlyerProgrammeDTO extends BaseResponseDTO {

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response {

		public SkywardsDomainObject skywardsDomainObject;
		
		/**
		 * A primitive boolean is false both when the key says false and when it is absent.
		 */
		public boolean isUpdate;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class SkywardsDomainObject {

			public UpdateAliasCardsVO updateAliasCardsVO;

			@JsonIgnoreProperties(ignoreUnknown = true)
			public static class UpdateAliasCardsVO {

				public WsiResult wsiResult;

				/**
				 * A wrapper object, not an array, so the cards sit one level deeper in aliasCard,
				 * and either level may be null.
				 */
				public ArrayOfAliasCard arrayOfAliasCard;

				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class WsiResult {

					public Integer errorNumber;

					public String exType;

					public String extraInfo;

					public Boolean isSuccess;

					public String message;
				}
				
				@JsonIgnoreProperties(ignoreUnknown = true)
				public static class ArrayOfAliasCard {

					public AliasCard[] aliasCard;

					@JsonIgnoreProperties(ignoreUnknown = true)
					public static class AliasCard {

						public String parentCardNo;

						/**
						 * sequencePk and personID are boxed Integers and stay null when absent,
						 * rather than defaulting to 0.
						 */
						public Integer sequencePk;

						public String aliasMbtCode;

						public String airlineCode;

						public String partnerCode;

						public String description;

						public String aliasCardNo;

						public Integer personID;

						public String partnerDescription;
					}
				}
			}
		}
	}
}
