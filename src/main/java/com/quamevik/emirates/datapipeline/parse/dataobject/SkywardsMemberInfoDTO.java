/*
 * Binds a deprecated member-info reply whose enrollMemberVO.skywardsProfile uses the full
 * SkywardsProfileDTO, with member details beside it under skywardsDomainObject.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkywardsMemberInfoDTO extends BaseResponseDTO {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject {
            public EnrollMemberVO enrollMemberVO;
            public MemberDetailsVO memberDetailsVO;

            /**
             * Unlike the class of the same name in RetrieveUserDataDTO, this one maps the whole
             * profile rather than only the country of residence.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class EnrollMemberVO {

                public SkywardsProfileDTO skywardsProfile;
            }

        }
    }
}
