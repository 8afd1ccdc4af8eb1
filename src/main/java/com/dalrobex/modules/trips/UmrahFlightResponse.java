/*
 * Models the umrah check-in reply: an optional error code and message, or a flight object with an
 * int sta and a pax array in which each entry carries its ref and its own sta.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The outer class has no ignore-unknown annotation, unlike its nested classes, which use the
 * org.codehaus Jackson annotation.
 */
public class UmrahFlightResponse extends BaseResponseDTO {

    public Response response;
    public Error   error;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Error
    {
        public String errorCode;

        public String errorMessage;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response {

        public MyTripsDomainObject myTripsDomainObject;


        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject {

            public UmrahFlightObj umrahFlightResponseObj;

          @JsonIgnoreProperties(ignoreUnknown = true)
                public static class UmrahFlightObj {
                public int sta;

                public Pax[] pax;

                @JsonIgnoreProperties(ignoreUnknown = true)
                public static class Pax {
                    public int ref;

                    public int sta;
                }
            }
        }
    }
}
