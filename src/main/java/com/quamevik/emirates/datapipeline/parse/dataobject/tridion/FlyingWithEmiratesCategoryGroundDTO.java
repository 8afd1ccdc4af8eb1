package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlyingWithEmiratesCategoryGroundDTO extends TridionBaseDTO {
	public FlyingWithEmiratesGroundCategoryDtl flyingWithEmiratesGroundCategoryDtl;

    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
	public static class FlyingWithEmiratesGroundCategoryDtl {
		public String categoryName;
		/**
		 * Same shape as the inflight DTO; only the wrapper key differs, so each class binds its
		 * own feed.
		 */
		public FlyingWithEmiratesCommonServicesMap flyingWithEmiratesCommonServicesMap;
		public String lastUpdatedTime;
	}
}
