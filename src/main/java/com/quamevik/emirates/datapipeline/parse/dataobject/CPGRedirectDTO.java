/*
 * Maps the upgrade redirect response, whose payload sits at
 * response.myTripsDomainObject.skywardsUpgrade with a redirect URL, a success flag and an error
 * list; unknown keys are skipped.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * CPGRedirectDTO is a data transfer object(DTO). The below
 * dataObject is used to map the JSON Response.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class CPGRedirectDTO extends BaseResponseDTO {


    public Response response;
    public String   status;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripDomainObject {

            public SkywardsUpgrade skywardsUpgrade;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class SkywardsUpgrade {

                public String   urlRedirect;
                /**
                 * A boolean, unlike the top-level String status; it is false when the key is
                 * missing.
                 */
                public boolean  status;
                public String[] errors;

            }

        }

    }

}
