/*
 * Maps a reward-rules reply that adds a top-level status and a nested response → flyDomainObject.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardRulesDTO extends BaseResponseDTO{
    public Response response;

    public String status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public FlyDomainObject flyDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FlyDomainObject {
            /**
             * The rules arrive and stay as one raw String, with no further parsing here.
             */
            public String upgradeRewardRules;
        }
    }
}
