package com.quamevik.emirates.datapipeline.parse.dataobject.tridion;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson DTO. POJO For Mapping the Tridion JSON feed to a Java POJO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneralConfigDTO extends TridionBaseDTO {

    public GeneralConfigVO generalConfigVO;

    /**
     * Internal POJO Class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GeneralConfigVO {

        /**
         * Both arrays are null, not empty, when the key is missing, so check before iterating.
         */
        public String[] dobGenderCountryLst;
        public String[] taxBreakUpCountryLst;
    }

}
