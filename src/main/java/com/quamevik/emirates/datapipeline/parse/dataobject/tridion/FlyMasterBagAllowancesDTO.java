package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlyMasterBagAllowancesDTO extends TridionBaseDTO {

    public BagAllowances bagAllowances;

    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BagAllowances {
        public BagAllowanceDtl[] bagAllowanceDtl;
        public String itemDesc;
        public String itemName;

        /**
         * Internal POJO Class.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BagAllowanceDtl {
            public String allowanceType;
            /**
             * Refers back to the outer BagAllowances, so entries can nest to any depth. Nesting
             * ends where bagAllowanceDtl is null or empty.
             */
            public BagAllowances [] bagAllowances;
        }
    }
}
