/*
 * Jackson envelope for the visa-mandatory check, reached through
 * response.myTripsDomainObject.visaMandatoryResponse. It holds an overall status flag and one
 * entry per combination of nationality, residence country, destination and passenger reference,
 * each with its own requirement flag.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IsVisaMandatoryResponse extends BaseResponseDTO {

    /**
     * The nested classes carry the org.codehaus (Jackson 1) annotation while the outer class uses
     * com.fasterxml (Jackson 2); each mapper honours only the annotation from its own package.
     */
    @org.codehaus.jackson.annotate.JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {
        @org.codehaus.jackson.annotate.JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {
            public VisaMandatoryResponse visaMandatoryResponse;
        }

        @org.codehaus.jackson.annotate.JsonIgnoreProperties(ignoreUnknown = true)
        public static class VisaMandatoryResponse {
            /**
             * Primitive, so a missing key reads as false.
             */
            public boolean status;
            /**
             * Null when the key is absent, and an empty array when the service sends none.
             */
            public VisaRequired[] visaRequired;
        }

        @org.codehaus.jackson.annotate.JsonIgnoreProperties(ignoreUnknown = true)
        public static class VisaRequired {
            public String nationality;
            public String residenceCountry;
            public String destination;
            public String paxRef;
            /**
             * Its name starts with "is", so the JSON key must match that exact field name.
             */
            public boolean isVisaRequired;
        }

        public IsVisaMandatoryResponse.Response.MyTripsDomainObject myTripsDomainObject;
    }

    public Response response ;
}
