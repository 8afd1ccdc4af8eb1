/*
 * Binds the reply to a passport update. Under updateProfileVO, passportWsResult reports the
 * outcome and updatePassportDetailResult returns passport entries in the same shape
 * SkywardsProfileDTO uses. The two sit side by side, so either may be null when its key is absent.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdatePassportDTO extends BaseResponseDTO {
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public SkywardsDomainObject skywardsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class SkywardsDomainObject {

            public UpdateProfileVO updateProfileVO;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class UpdateProfileVO {

                public PassportWsResult passportWsResult;

                public UpdatePassportDetailResult updatePassportDetailResult;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UpdatePassportDetailResult {

                    public SkywardsProfileDTO.PassportDetails.PassportDetail[] passportDetail;
                }

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class PassportWsResult {

                    /**
                     * A long that reads 0 when absent, so a missing number and an error number of
                     * 0 look the same.
                     */
                    public long errorNumber;

                    public String exType;

                    public String extraInfo;

                    /**
                     * A flag inside this result, separate from any success flag on
                     * BaseResponseDTO; it reads false when absent.
                     */
                    public boolean isSuccess;

                    public String message;
                }

            }
        }
    }
}
