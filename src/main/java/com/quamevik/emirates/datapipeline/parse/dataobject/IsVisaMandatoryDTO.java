/*
 * Reads one boolean from response.myTripsDomainObject.isVisaMandatory. A missing key reads false,
 * while a missing response or myTripsDomainObject leaves that level null.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

public class IsVisaMandatoryDTO extends BaseResponseDTO {

    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response{

        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject{
            public boolean isVisaMandatory;
        }

    }
}
