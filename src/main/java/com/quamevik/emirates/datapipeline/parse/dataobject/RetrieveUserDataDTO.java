/*
 * Binds a user-data reply down to two values: the country of residence at
 * response.skywardsDomainObject.enrollMemberVO.skywardsProfile.member and the currency held in
 * appSettings. Each nested class holds only the key it needs and ignores the rest, so any missing
 * level reads back as null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Class holds response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RetrieveUserDataDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject {

            public EnrollMemberVO enrollMemberVO;

            public AppSettings appSettings;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class AppSettings {
                /**
                 * Jackson matches the JSON key spelled exactly perferredCurrency, so renaming the
                 * field changes the key it reads.
                 */
                public String perferredCurrency;
            }

            /**
             * Separate from SkywardsProfileDTO.Member, and holds only countryOfResidence.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class Member {
                public String countryOfResidence;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class SkywardsProfile {
                public Member member;
            }

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class EnrollMemberVO {
                public SkywardsProfile skywardsProfile;
            }
        }
    }
}
