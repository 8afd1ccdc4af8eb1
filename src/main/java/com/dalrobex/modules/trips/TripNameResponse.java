/*
 * Models the reply to the trip rename and trip removal POSTs; unknown JSON keys are ignored at
 * every level.
 */
package com.dalrobex.modules.trips;

import com.dalrobex.datamodel.base.BaseResponseDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * This POJO is for parsing the response from server
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripNameResponse extends BaseResponseDTO{
    public Response response;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response{
        public MyTripsDomainObject myTripsDomainObject;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MyTripsDomainObject
        {
            /**
             * Read only as strings; the response carries no typed status fields.
             */
            public String[] updateTripsResponse;
        }
    }
}
