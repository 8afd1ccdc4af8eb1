/*
 * Maps an authentication response. The token, session id, guest flag and key sit at the top level,
 * and the person ID sits under response.skywardsDomainObject.memberDetailsVO. Keys not mapped here
 * are skipped at every level.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationInfoDTO extends BaseResponseDTO {

    public Response response;
    public String   secureToken;
    public String   sessionId;
    public String   isGuestLogin;
    public String   privateKey;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class Response {

        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public class SkywardsDomainObject {

            public MemberDetailsVO memberDetailsVO;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public class MemberDetailsVO {

                public String personID;

            }

        }

    }

}
