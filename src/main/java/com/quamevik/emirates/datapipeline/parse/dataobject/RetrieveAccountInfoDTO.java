/*
 * Maps an account-info response: privateKey, secureToken and sessionId strings at the top level,
 * plus member details reached through response.skywardsDomainObject.memberDetailsVO. Each level
 * ignores unknown keys and leaves absent objects null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveAccountInfoDTO extends BaseResponseDTO {

    @JsonProperty("privateKey")
    public String privateKey;
    @JsonProperty("secureToken")
    public String secureToken;
    @JsonProperty("sessionId")
    public String sessionId;
    @JsonProperty("response")
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        @JsonProperty("skywardsDomainObject")
        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject {
            @JsonProperty("memberDetailsVO")
            public MemberDetailsVO memberDetailsVO;
        }
    }

}
