/*
 * Jackson binding for an update check, nested as response then openDomainObject, which carries an
 * availability flag, the names of updated metadata and a last-updated time string.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import com.quamevik.emirates.datapipeline.parse.dataobject.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveUpdatedContentMetaDataDTO extends BaseResponseDTO
{

	public Response response;

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Response
	{

		public OpenDomainObject openDomainObject;

		@JsonIgnoreProperties(ignoreUnknown = true)
		public static class OpenDomainObject
		{

			/**
			 * Primitive boolean, so it stays false when the JSON omits it.
			 */
			public boolean isUpdateAvailable;

			public String[] updatedMetaData;

			public String lastUpdatedTime;
		}
	}

}
