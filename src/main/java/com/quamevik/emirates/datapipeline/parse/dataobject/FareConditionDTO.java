/*
 * Maps JSON shaped response.flyDomainObject.upgradeRewardRules onto nested classes and keeps only
 * that one string. Each level skips unknown keys, and any level missing from the JSON stays null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FareConditionDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {
            public String upgradeRewardRules;
        }
    }

}
