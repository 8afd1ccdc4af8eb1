package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlyingWithEmiratesCategoryInflightDTO extends TridionBaseDTO {
	public FlyingWithEmiratesInflightCategoryDtl flyingWithEmiratesInflightCategoryDtl;
	
    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
	public static class FlyingWithEmiratesInflightCategoryDtl {
		public String categoryName;
		/**
		 * Shares FlyingWithEmiratesCommonServicesMap with the ground DTO, so a change to that type
		 * affects both.
		 */
		public FlyingWithEmiratesCommonServicesMap flyingWithEmiratesCommonServicesMap;
		public String lastUpdatedTime;
	}
}
